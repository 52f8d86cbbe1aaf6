/*
 * Gson wrapper that fetches its Gson from the wrapped GsonProvider on every call. It uses type
 * tokens to parse product lists and response objects and to write item lists.
 */
package pellevan.saykit.core;

import com.google.gson.Gson;

public final class JsonSerializer implements GsonProvider {

    private final GsonProvider gsonProvider;

    JsonSerializer(GsonProvider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final Gson getGson() {
        return this.gsonProvider.getGson();
    }

    public final Object fromJsonList(String str) {
        // The TypeToken subclass carries the full generic type, which a plain Class argument would
        // lose to erasure.
        return getGson().fromJson(str, new ProductListTypeToken().getType());
    }

    public final Object fromJsonObject(String str) {
        return getGson().fromJson(str, new ResponseTypeToken2().getType());
    }

    public final String toJson2(ItemListToken t) {
        return getGson().toJson(t, new PriceListTypeToken().getType());
    }
}
