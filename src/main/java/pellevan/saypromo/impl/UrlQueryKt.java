/*
 * Helpers for OkHttp URL builders: one appends an int as a query parameter through its string
 * form, the other rewrites a parameter found by value rather than by name.
 */
package pellevan.saypromo.impl;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import pellevan.shared.util.AnyKt;

public abstract class UrlQueryKt {

    public static final HttpUrl.Builder addQueryParameterFromInt(HttpUrl.Builder builder, String str, int value) {
        return builder.addQueryParameter(str, AnyKt.getAsString(Integer.valueOf(value)));
    }

    // Sets the first query parameter of the url that holds the value str to str2.
    public static final HttpUrl.Builder setQueryParameterIfPresent(HttpUrl.Builder builder, HttpUrl httpUrl, String str, String str2) {
        Object obj;
        // A null replacement returns the builder untouched without scanning.
        if (str2 == null) {
            return builder;
        }
        // Names are read from httpUrl in its order, and for each name its values; the search reads
        // httpUrl while changes go to builder.
        Iterator<String> it2 = httpUrl.queryParameterNames().iterator();
        while (true) {
            if (it2.hasNext()) {
                String name = it2.next();
                Iterator<String> it3 = httpUrl.queryParameterValues(name).iterator();
                while (true) {
                    if (it3.hasNext()) {
                        obj = it3.next();
                        if (Intrinsics.areEqual(obj, str)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                // setQueryParameter replaces every value of that name: with ?a=1&b=x&b=z, str "x"
                // and str2 "y", the builder ends with a=1&b=y.
                if (obj != null) {
                    return builder.setQueryParameter(name, str2);
                }
            } else {
                break;
            }
        }
        // No parameter holding str, so the builder comes back unchanged.
        return builder;
    }
}
