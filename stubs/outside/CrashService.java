// Stand-in for the outside crash reporting service (custom keys, log lines, non-fatal exceptions).
// It keeps what it is given.
package outside;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrashService {
    public static final Map<String, String> keys = new LinkedHashMap<>();
    public static final List<String> logs = new ArrayList<>();
    public static final List<Throwable> exceptions = new ArrayList<>();

    public static void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    public static void log(String message) {
        logs.add(message);
    }

    public static void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }
}
