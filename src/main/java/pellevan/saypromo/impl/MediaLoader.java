/*
 * Hands media files to the host screen's players: a video file goes to its VideoPlayerView and a
 * web file to its WebPlayerView. A null file leaves that player untouched.
 */
package pellevan.saypromo.impl;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MediaLoader {
    final AdScreen host;

    MediaLoader(AdScreen host) {
        this.host = host;
    }

    public final void loadMedia(File videoFile, File webFile) {
        // The views are looked up only when a file is given, so a screen without a web view can
        // still load video alone.
        if (videoFile != null) {
            VideoPlayerView videoView = AdScreen.getVideoPlayerView(host);
            if (videoView == null) {
                // A needed view that has not been created yet raises an uninitialized-property
                // error.
                Intrinsics.throwUninitializedPropertyAccessException("videoPlayerView");
                videoView = null;
            }
            videoView.load(videoFile);
        }

        if (webFile != null) {
            WebPlayerView webView = AdScreen.getWebPlayerView(host);
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webPlayerView");
                webView = null;
            }
            webView.load(webFile);
        }
    }
}
