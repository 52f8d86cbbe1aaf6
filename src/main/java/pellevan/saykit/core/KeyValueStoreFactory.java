/*
 * Each call opens the private "SayKit" preferences from the holder's context, the same file
 * DeviceInfoImpl and EnvironmentDependencies use.
 */
package pellevan.saykit.core;

/**
 * The SDK's key/value store.
 */
public abstract class KeyValueStoreFactory {
    public static final android.content.SharedPreferences create(ContextDependencies context) {
        return context.getContext().getSharedPreferences("SayKit", android.content.Context.MODE_PRIVATE);
    }
}
