/*
 * Insertion-ordered map from string keys to Float, Integer or String values that can be copied
 * into an Android Bundle. Equality and hash code come from the map contents. Both numeric setters
 * share the single key "value", so the latest numeric setter wins.
 */
package pellevan.saykit.core;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class Dictionary {
    private final LinkedHashMap data = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dictionary)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((Dictionary) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Dictionary(data=" + this.data + ')';
    }

    /**
     * Overwrites setIntValue and is overwritten by it: setIntValue(3) followed by
     * setFloatValue(1.5f) leaves only value=1.5.
     */
    public final void setFloatValue(float f) {
        this.data.put("value", Float.valueOf(f));
    }

    public final void setIntValue(int i) {
        this.data.put("value", Integer.valueOf(i));
    }

    public final void setString(String str, String str2) {
        this.data.put(str, str2);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        LinkedHashMap linkedHashMap = this.data;
        // Walks entries in insertion order. A Float goes in through putFloat and an Integer
        // through putInt; everything else goes through putString.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object obj = linkedHashMap.get((String) entry.getKey());
            if (obj instanceof Float) {
                bundle.putFloat((String) entry.getKey(), ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt((String) entry.getKey(), ((Number) obj).intValue());
            } else {
                // Only setString can reach this branch, so the value is a String or a null passed
                // to setString. In both cases the key stays in the bundle.
                bundle.putString((String) entry.getKey(), obj instanceof String ? (String) obj : null);
            }
        }
        return bundle;
    }
}
