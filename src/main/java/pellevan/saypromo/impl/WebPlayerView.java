/*
 * Connects a WebView to one replaceable listener. The constructor turns on script and file access,
 * registers the bridge object under the name the page calls, and reports load errors. Each
 * callback reads the listener field when it fires, so setListener can come after construction, and
 * null silences callbacks.
 */
package pellevan.saypromo.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.File;
import kotlin.Unit;
import pellevan.saypromo.SayPromoThrowable;

/**
 * Shows a local HTML file whose script reaches the listener through the "SPBridge" object
 * (onClick, onClose, onEvent, openUrl); load failures of the page reach it too.
 */
public final class WebPlayerView extends WebView {
    private WebPlayerListener listener;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WebPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        // The openUrl callback passes the page's URL on unchanged; with no listener set, the URL
        // is dropped.
        addJavascriptInterface(new JsBridge(new ClickForwarder(this), new CloseForwarder(this), new EventForwarder(this), url -> {
            WebPlayerListener current = listener;
            if (current != null) current.notifyOpenUrl(url);
            return Unit.INSTANCE;
        }), "SPBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                WebPlayerListener current = listener;
                // Only main-frame failures are reported; a failed image or script inside the page
                // is not.
                if (current != null && request.isForMainFrame()) {
                    current.notifyWeb(new SayPromoThrowable.Web(String.valueOf(error.getDescription())));
                }
            }
        });
    }

    public static WebPlayerListener getListener(WebPlayerView view) {
        return view.listener;
    }

    public final void setListener(WebPlayerListener listener) {
        this.listener = listener;
    }

    public final void load(File file) {
        loadUrl(Uri.fromFile(file).toString());
    }

    public final void pausePlayer() {
        onPause();
    }

    public final void resumePlayer() {
        onResume();
    }
}
