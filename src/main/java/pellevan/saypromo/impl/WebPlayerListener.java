package pellevan.saypromo.impl;

import pellevan.saypromo.SayPromoThrowable;

/** Calls of a page's script (close, tap, openUrl, event) and of its load failures. */
public interface WebPlayerListener {
    void notifyClosed();

    void notifyClick(float x, float y);

    /** The page asked to open this url. */
    void notifyOpenUrl(String url);

    void notifyEvent(String name, String value);

    void notifyWeb(SayPromoThrowable.Web error);
}
