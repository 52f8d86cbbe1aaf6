package pellevan.saypromo.impl;

/** What the container gives ErrorHandler. */
public interface ErrorHandlerDependencies {
    ErrorHandler getErrorHandler();
}
