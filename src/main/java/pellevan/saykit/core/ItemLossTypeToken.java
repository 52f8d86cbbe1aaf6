package pellevan.saykit.core;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b\n\u0018\u00002\b\u0012\u0004\u0012\u00028\u00000\u0001¨\u0006\u0002"}, d2 = {"Lsaygames/saykit/a/c3;", "Lcom/google/gson/reflect/TypeToken;", "saykit_googleRelease"}, k = 1, mv = {1, 8, 0})
public final class ItemLossTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
