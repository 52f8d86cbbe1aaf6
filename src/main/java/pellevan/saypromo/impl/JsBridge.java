/*
 * Object exposed to page JavaScript in a WebView. Each @JavascriptInterface method turns a page
 * call into a call of one of four handlers given at construction: click, close, event and URL
 * opening. The click, close and event handler shapes match ClickForwarder, CloseForwarder and
 * EventForwarder. Android runs these methods on a thread other than the UI thread, so a handler
 * that touches views has to switch threads itself.
 */
package pellevan.saypromo.impl;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JsBridge {
    private final Function2<Float, Float, Unit> clickHandler;
    private final Function0<Unit> closeHandler;
    private final Function2<String, String, Unit> eventHandler;
    private final Function1<String, Unit> urlHandler;

    public JsBridge(
            Function2<? super Float, ? super Float, Unit> clickHandler,
            Function0<Unit> closeHandler,
            Function2<? super String, ? super String, Unit> eventHandler,
            Function1<? super String, Unit> urlHandler) {
        // These casts only narrow the wildcard generic types; nothing is checked at run time.
        this.clickHandler = (Function2<Float, Float, Unit>) clickHandler;
        this.closeHandler = (Function0<Unit>) closeHandler;
        this.eventHandler = (Function2<String, String, Unit>) eventHandler;
        this.urlHandler = (Function1<String, Unit>) urlHandler;
    }

    @JavascriptInterface
    public final void onClick(float x, float y) {
        clickHandler.invoke(x, y);
    }

    @JavascriptInterface
    public final void onClose() {
        closeHandler.invoke();
    }

    /**
     * The one-argument form passes null as the value, so event handlers must accept a null second
     * argument.
     */
    @JavascriptInterface
    public final void onEvent(String name) {
        eventHandler.invoke(name, null);
    }

    @JavascriptInterface
    public final void onEvent(String name, String key) {
        eventHandler.invoke(name, key);
    }

    /**
     * The URL reaches the handler exactly as the page sent it.
     */
    @JavascriptInterface
    public final void openUrl(String url) {
        urlHandler.invoke(url);
    }
}
