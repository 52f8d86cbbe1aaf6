package pellevan.saypromo.impl;

/** What the container gives SettingsStore. */
public interface SettingsStoreDependencies {
}
