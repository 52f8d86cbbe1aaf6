package pellevan.saypromo.impl;

import pellevan.saypromo.SayPromo;

/** What the container gives an ad. */
public interface PromoDependencies extends SayPromo.Dependencies {
    Loader getLoader();

    TrackingSender getTrackingSender();

    ViewModelFactory getViewModelFactory();
}
