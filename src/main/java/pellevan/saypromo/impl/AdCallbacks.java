/*
 * Relays video player events to the view model of the host AdScreen. Each callback reads the
 * screen's view model, raises an uninitialized-property error if it is still unset, casts it to
 * DefaultAdViewModel and calls the matching handler. The screen therefore has to assign its view
 * model before the video player reports anything, and only a DefaultAdViewModel is accepted.
 */
package pellevan.saypromo.impl;

import kotlin.jvm.internal.Intrinsics;

import pellevan.saypromo.SayPromoThrowable;

public final class AdCallbacks implements VideoPlayerListener {
    /**
     * The view model is looked up on each callback, not here, so a model assigned after
     * construction is still found.
     */
    final AdScreen host;

    AdCallbacks(AdScreen host) {
        this.host = host;
    }

    public final void notifyComplete() {
        AdViewModel viewModel = AdScreen.getAdViewModel(host);
        // An unset model raises UninitializedPropertyAccessException naming adViewModel.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
            viewModel = null;
        }
        ((DefaultAdViewModel) viewModel).onVideoComplete();
    }

    public final void notifyTap(float x, float y) {
        AdViewModel viewModel = AdScreen.getAdViewModel(host);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
            viewModel = null;
        }
        ((DefaultAdViewModel) viewModel).onVideoClick(x, y);
    }

    /**
     * Position and length reach the model unchanged, in the same order.
     */
    public final void notifyProgress(int current, int duration) {
        AdViewModel viewModel = AdScreen.getAdViewModel(host);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
            viewModel = null;
        }
        ((DefaultAdViewModel) viewModel).onVideoProgress(current, duration);
    }

    public final void notifyVideo(SayPromoThrowable.Video error) {
        AdViewModel viewModel = AdScreen.getAdViewModel(host);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
            viewModel = null;
        }

        ((DefaultAdViewModel) viewModel).onVideoError(error);
    }
}
