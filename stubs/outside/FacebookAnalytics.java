// Stand-in for the outside Facebook analytics SDK. It counts as initialised (that SDK starts
// itself with the app) and keeps the events it is given.
package outside;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FacebookAnalytics {
    public static final List<String> names = new ArrayList<>();
    public static final List<Bundle> params = new ArrayList<>();

    public static boolean isInitialized() {
        return true;
    }

    public static void logEvent(String name, Bundle parameters) {
        names.add(name);
        params.add(parameters);
    }
}
