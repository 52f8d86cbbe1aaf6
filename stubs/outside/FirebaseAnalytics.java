// Stand-in for the outside Firebase analytics SDK. It keeps the events and user properties it is
// given.
package outside;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public static final List<String> names = new ArrayList<>();
    public static final List<Bundle> params = new ArrayList<>();
    public static final Map<String, String> userProperties = new LinkedHashMap<>();

    public static void logEvent(String name, Bundle parameters) {
        names.add(name);
        params.add(parameters);
    }

    public static void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }
}
