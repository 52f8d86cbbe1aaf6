/*
 * Shows a local file in a WebPlayerView for the current screen session and reports page events
 * through that session's AdScreenApi. onCreate finishes at once when there is no current session
 * or no file extra; otherwise it sets ready, wires a back handler and a listener, loads the file
 * and tracks the page as shown. Pause, resume and teardown touch the player only when ready is
 * set, since the view and api are assigned only then. The listener calls back through
 * getAdScreenApi and openExternalUrl.
 */
package pellevan.saypromo.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pellevan.saypromo.AppGraph;
import pellevan.saypromo.R;
import pellevan.shared.util.BackPressedCallback;

public class WebPlayerActivity extends Activity {
    /**
     * Set only after both early-exit checks pass; onDestroy still runs after finish() from
     * onCreate, when webPlayerView was never assigned, so the lifecycle methods test this first.
     */
    private boolean ready;
    private AdScreenApi adScreenApi;
    private BackPressedCallback backPressedCallback;
    private WebPlayerView webPlayerView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSession session = AppGraph.from(this).getScreenSessions().getCurrent();
        if (session == null) {
            finish();
            return;
        }
        // Without a File under "extra_file" the activity closes before any layout is inflated.
        File file = (File) getIntent().getSerializableExtra("extra_file");
        if (file == null) {
            finish();
            return;
        }
        this.ready = true;
        this.adScreenApi = session.getAdScreenApi();
        // The back callback runs closeFromBack, which tracks a close event when ready and then
        // finishes.
        this.backPressedCallback = new BackPressedCallback(this, () -> {
            closeFromBack(this);
            return Unit.INSTANCE;
        });
        setContentView(R.layout.sp_store);
        this.webPlayerView = findViewById(R.id.sp_web_player);
        WebPlayerView webPlayerView = this.webPlayerView;
        AdScreenApi adScreenApi = null;
        if (webPlayerView == null) {
            // throwUninitializedPropertyAccessException always throws, so a layout without the id
            // fails here and the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("webPlayerView");
            webPlayerView = null;
        }
        // The listener gets both the session, for its tap action, and this activity, for tracking
        // and navigation.
        webPlayerView.setListener(new WebPlayerListenerImpl(session, this));
        WebPlayerView webPlayerView2 = this.webPlayerView;
        if (webPlayerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webPlayerView");
            webPlayerView2 = null;
        }
        webPlayerView2.load(file);
        AdScreenApi adScreenApi2 = this.adScreenApi;
        if (adScreenApi2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adScreenApi");
        } else {
            adScreenApi = adScreenApi2;
        }
        // Sent once per successful onCreate, after loading starts; a recreated activity runs
        // onCreate again and sends it again.
        adScreenApi.trackEvent("external_page_shown", null);
    }

    @Override
    protected final void onDestroy() {
        if (this.ready) {
            WebPlayerView webPlayerView = this.webPlayerView;
            if (webPlayerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webPlayerView");
                webPlayerView = null;
            }
            // The listener is cleared before the view is stopped and destroyed, so no page
            // callback reaches it during teardown.
            webPlayerView.setListener(null);
            WebPlayerView webPlayerView2 = this.webPlayerView;
            if (webPlayerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webPlayerView");
                webPlayerView2 = null;
            }
            webPlayerView2.stopLoading();
            webPlayerView2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        BackPressedCallback backPressedCallback = this.backPressedCallback;
        if (backPressedCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
            backPressedCallback = null;
        }
        // Back handling goes through the callback built in onCreate, which ends in closeFromBack.
        backPressedCallback.onBackPressed();
    }

    @Override
    protected final void onPause() {
        if (this.ready) {
            WebPlayerView webPlayerView = this.webPlayerView;
            if (webPlayerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webPlayerView");
                webPlayerView = null;
            }
            // The player pauses before super.onPause, and resumes only after super.onResume below.
            webPlayerView.pausePlayer();
        }
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        if (this.ready) {
            WebPlayerView webPlayerView = this.webPlayerView;
            if (webPlayerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webPlayerView");
                webPlayerView = null;
            }
            webPlayerView.resumePlayer();
        }
    }

    private static final void closeFromBack(WebPlayerActivity webPlayerActivity) {
        AdScreenApi adScreenApi;
        // Without ready no api was set, so the close event is skipped but the activity still
        // finishes.
        if (webPlayerActivity.ready) {
            AdScreenApi adScreenApi2 = webPlayerActivity.adScreenApi;
            if (adScreenApi2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adScreenApi");
                adScreenApi = null;
            } else {
                adScreenApi = adScreenApi2;
            }
            adScreenApi.trackEvent("external_page_close", null);
        }
        webPlayerActivity.finish();
    }

    /**
     * Used by the listener; it returns null when onCreate exited early, which callers turn into
     * UninitializedPropertyAccessException.
     */
    public static final AdScreenApi getAdScreenApi(WebPlayerActivity webPlayerActivity) {
        return webPlayerActivity.adScreenApi;
    }

    // Returns false when no activity could handle the url
    public static final boolean openExternalUrl(WebPlayerActivity webPlayerActivity, String str) {
        // getClass() dereferences the activity, so a null one fails here with NullPointerException
        // before any parsing.
        webPlayerActivity.getClass();
        boolean z;
        try {
            Uri parse = Uri.parse(str);
            webPlayerActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        return z;
    }
}
