/*
 * Forwards web player clicks, events and errors to the host AdScreen's view model, reading the
 * model on each call and casting it to DefaultAdViewModel.
 */
package pellevan.saypromo.impl;

import kotlin.jvm.internal.Intrinsics;

import pellevan.saypromo.SayPromoThrowable;

/**
 * Routes web player callbacks to the screen's view model; close and open-url notifications are
 * ignored here.
 */
public final class AdCallbacksForwarder implements WebPlayerListener {
    /**
     * Read at every callback, so the screen must have its view model set before the web player
     * reports.
     */
    final AdScreen host;

    AdCallbacksForwarder(AdScreen host) {
        this.host = host;
    }

    @Override
    public final void notifyClosed() {
    }

    /**
     * A tap on the web player reaches the model as a web click.
     */
    @Override
    public final void notifyClick(float x, float y) {
        AdViewModel viewModel = AdScreen.getAdViewModel(host);
        // An unset model raises UninitializedPropertyAccessException naming adViewModel.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
            viewModel = null;
        }
        ((DefaultAdViewModel) viewModel).onWebClick(x, y);
    }

    @Override
    public final void notifyOpenUrl(String url) {
    }

    /**
     * The name and value pass through unchecked, and that includes a null value.
     */
    @Override
    public final void notifyEvent(String name, String value) {
        AdViewModel viewModel = AdScreen.getAdViewModel(host);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
            viewModel = null;
        }
        ((DefaultAdViewModel) viewModel).onWebEvent(name, value);
    }

    /**
     * Web failures go to onWebError, separate from the onVideoError path that AdCallbacks uses for
     * video failures.
     */
    @Override
    public final void notifyWeb(SayPromoThrowable.Web error) {
        AdViewModel viewModel = AdScreen.getAdViewModel(host);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
            viewModel = null;
        }
        ((DefaultAdViewModel) viewModel).onWebError(error);
    }
}
