package pellevan.saypromo.impl;

/** What the container gives HttpClientHolder. */
public interface HttpClientHolderDependencies {
}
