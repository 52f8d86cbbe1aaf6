package pellevan.saypromo.impl;

/** What the container gives ResponseStreamer. */
public interface ResponseStreamerDependencies {
}
