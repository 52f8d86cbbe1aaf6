package pellevan.saypromo.impl;

/** What the container gives ViewModelFactory. */
public interface ViewModelFactoryDependencies {
}
