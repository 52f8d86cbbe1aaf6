/*
 * Bridges WebPlayerView callbacks to the hosting WebPlayerActivity and its ScreenSession. Page
 * events go straight to the activity's AdScreenApi; open-url requests and taps become navigation
 * posted to the UI thread; a close request tracks a close event and then finishes the activity.
 * Every tracking path reads the api through WebPlayerActivity.getAdScreenApi and throws if it is
 * still null, so these callbacks rely on the activity having passed its onCreate checks.
 */
package pellevan.saypromo.impl;

import kotlin.jvm.internal.Intrinsics;

import pellevan.saypromo.SayPromoThrowable;
import pellevan.shared.platform.CatalogueManager;

public final class WebPlayerListenerImpl implements WebPlayerListener {
    /**
     * The session supplies the action that a tap triggers, read anew on each click.
     */
    final ScreenSession screen;
    final WebPlayerActivity activity;

    WebPlayerListenerImpl(ScreenSession screenSession, WebPlayerActivity webPlayerActivity) {
        this.screen = screenSession;
        this.activity = webPlayerActivity;
    }

    @Override
    public final void notifyWeb(SayPromoThrowable.Web th) {
    }

    @Override
    public final void notifyOpenUrl(String url) {
        // The boolean from openExternalUrl is dropped, so a url no app can open produces no
        // feedback.
        activity.runOnUiThread(() -> WebPlayerActivity.openExternalUrl(activity, url));
    }

    @Override
    public final void notifyEvent(String key, String value) {
        AdScreenApi adScreenApi = WebPlayerActivity.getAdScreenApi(activity);
        if (adScreenApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adScreenApi");
            adScreenApi = null;
        }
        adScreenApi.trackEvent(key, value);
    }

    @Override
    public final void notifyClick(float x, float y) {
        PlayerAction action = this.screen.getAction();
        // With no session action the tap is ignored completely and neither tap event is tracked.
        if (action == null) {
            return;
        }
        AdScreenApi adScreenApi = WebPlayerActivity.getAdScreenApi(activity);
        if (adScreenApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adScreenApi");
            adScreenApi = null;
        }
        adScreenApi.trackEvent("external_page_tap", null);
        AdScreenApi adScreenApi2 = WebPlayerActivity.getAdScreenApi(activity);
        if (adScreenApi2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adScreenApi");
            adScreenApi2 = null;
        }
        adScreenApi2.trackTap(x, y, "external_page");
        // Both tap events are sent before navigating, even when the action matches none of these
        // types. The page script calls from a background thread; navigation runs on the main thread.
        activity.runOnUiThread(() -> navigate(action));
    }

    private void navigate(PlayerAction action) {
        // Types are checked in order; any other PlayerAction subtype leads to no navigation.
        if (action instanceof OpenUrlAction) {
            WebPlayerActivity.openExternalUrl(this.activity, ((OpenUrlAction) action).getUrl());
        } else if (action instanceof CatalogueAction) {
            // The catalogue item is shown with the fixed string "saypromo" and the action's item
            // id.
            CatalogueManager.show(this.activity, "saypromo", ((CatalogueAction) action).getItemId());
        } else if (action instanceof ExternalUrlAction) {
            // Try the deep link first, then fall back to the plain url
            if (!WebPlayerActivity.openExternalUrl(this.activity, ((ExternalUrlAction) action).getDeepLink())) {
                // The fallback result is ignored, so when both links fail the user stays on the
                // page.
                WebPlayerActivity.openExternalUrl(this.activity, ((ExternalUrlAction) action).getFallbackUrl());
            }
        }
    }

    @Override
    public final void notifyClosed() {
        AdScreenApi adScreenApi = WebPlayerActivity.getAdScreenApi(activity);
        if (adScreenApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adScreenApi");
            adScreenApi = null;
        }
        adScreenApi.trackEvent("external_page_close", null);
        // Tracking happens on the calling thread first; only the finish is posted to the UI
        // thread.
        activity.runOnUiThread(activity::finish);
    }
}
