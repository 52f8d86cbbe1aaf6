/*
 * Static factory that wraps the given GsonProvider in a new JsonSerializer.
 */
package pellevan.saykit.core;

public abstract class JsonSerializerFactory {
    public static final JsonSerializer createJsonSerializer(GsonProvider gsonProvider) {
        return new JsonSerializer(gsonProvider);
    }
}
