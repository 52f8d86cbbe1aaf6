/*
 * An activity that shows the session set as current on the app graph, and finishes at once when
 * there is none. It builds the view model from that session, sends both players' callbacks to it,
 * and loads the result's "video" and "page" files. It pauses, resumes and tears down the players
 * along with the activity lifecycle. The close control and Back call onClose and then finish, and
 * onDestroy also calls onClose whenever the activity is finishing.
 */
package pellevan.saypromo.impl;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import pellevan.saypromo.AppGraph;
import pellevan.saypromo.R;

/**
 * The ad screen: plays the current session's video and page (layout sp_ad), forwards the players'
 * callbacks to its view model, and closes from its close control or Back.
 */
public final class AdScreen extends Activity {
    private AdViewModel adViewModel;
    private VideoPlayerView videoPlayerView;
    private WebPlayerView webPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGraph graph = AppGraph.from(this);
        ScreenSession session = graph.getScreenSessions().getCurrent();
        // With no session the screen finishes before any view is set, so the null fields make
        // Back, onPause, onResume and onDestroy fall back to doing nothing of their own.
        if (session == null) {
            finish();
            return;
        }
        setContentView(R.layout.sp_ad);
        videoPlayerView = findViewById(R.id.sp_video_player);
        webPlayerView = findViewById(R.id.sp_web_player);
        webPlayerView.setBackgroundColor(Color.TRANSPARENT); // the page over the video
        adViewModel = graph.getComponent().getViewModelFactory().create(session, this);
        videoPlayerView.setListener(new AdCallbacks(this));
        webPlayerView.setListener(new AdCallbacksForwarder(this));
        findViewById(R.id.sp_close_container).setOnClickListener(v -> close());
        FileResult video = session.getResult().getFile("video");
        FileResult page = session.getResult().getFile("page");
        // A role missing from the result is passed to the loader as null.
        new MediaLoader(this).loadMedia(video == null ? null : video.getFile(), page == null ? null : page.getFile());
        if (savedInstanceState == null) adViewModel.onShown(); // a re-created screen was shown already
    }

    private void close() {
        adViewModel.onClose();
        finish();
    }

    @Override
    public void onBackPressed() {
        // adViewModel is null only when onCreate finished early, and then Back behaves as usual.
        if (adViewModel != null) close();
        else super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // These null checks cover an onCreate that finished before the views were found.
        if (webPlayerView != null) webPlayerView.pausePlayer();
        if (videoPlayerView != null) videoPlayerView.pausePlayer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webPlayerView != null) webPlayerView.resumePlayer();
        if (videoPlayerView != null) videoPlayerView.resumePlayer();
    }

    @Override
    protected void onDestroy() {
        // webPlayerView is set only after onCreate has passed the session check, so the teardown
        // runs only for a screen that really showed an ad.
        if (webPlayerView != null) {
            webPlayerView.setListener(null);
            webPlayerView.stopLoading();
            webPlayerView.destroy();
            videoPlayerView.setListener(null);
            // Leaving without the close control still ends the session.
            if (isFinishing()) adViewModel.onClose();
        }
        super.onDestroy();
    }

    /**
     * These static accessors let other classes in the package reach the screen's private fields.
     */
    static AdViewModel getAdViewModel(AdScreen screen) {
        return screen.adViewModel;
    }

    static VideoPlayerView getVideoPlayerView(AdScreen screen) {
        return screen.videoPlayerView;
    }

    static WebPlayerView getWebPlayerView(AdScreen screen) {
        return screen.webPlayerView;
    }
}
