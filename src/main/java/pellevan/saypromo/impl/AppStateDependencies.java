package pellevan.saypromo.impl;

/** What the container gives AppState. */
public interface AppStateDependencies {
    AppState getAppState();
}
