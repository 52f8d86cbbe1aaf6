package pellevan.saypromo.impl;

/** A file an ad names: its URL (relative to the promo server, or absolute) and, for a video, its length in seconds. */
public final class FileRequest {
    private final String url;
    private final int creativeDuration;

    public FileRequest(String url, int creativeDuration) {
        this.url = url;
        this.creativeDuration = creativeDuration;
    }

    public final String getUrl() {
        return url;
    }

    public final int getCreativeDuration() {
        return creativeDuration;
    }
}
