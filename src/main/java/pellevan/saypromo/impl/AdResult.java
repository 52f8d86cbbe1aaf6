package pellevan.saypromo.impl;

import java.util.Map;

/** A loaded ad: the parsed answer and its cached files by role. */
public final class AdResult {
    private final AdData data;
    private final Map<String, FileResult> files;

    public AdResult(AdData data, Map<String, FileResult> files) {
        this.data = data;
        this.files = files;
    }

    public final AdData getData() {
        return data;
    }

    public final Map<String, FileResult> getFiles() {
        return files;
    }

    public final FileResult getFile(String role) {
        return files.get(role);
    }
}
