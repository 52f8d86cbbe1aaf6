/*
 * Converts between objects, JSON text and JsonElement trees using the shared Gson instance from
 * ServiceLocator. fromJsonElement, fromJsonString and toJsonString turn a null result into
 * IllegalArgumentException, so they return a value or throw; toJsonElement passes Gson's result
 * through unchecked.
 */
package pellevan.saykit.core;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import pellevan.shared.util.StringKt;

public final class GsonUtil {
   public static final int version;

   static {
      version = 0;
      // Reading ServiceLocator.INSTANCE forces that class to initialise whenever GsonUtil
      // initialises.
      ServiceLocator locator = ServiceLocator.INSTANCE;
   }

   private GsonUtil() {
   }

   public static final Object fromJsonElement(JsonElement source, Type typeOfT) {
      // Gson returns null for a null element, which is rejected below.
      Object model = ServiceLocator.getGson().getValue().fromJson(source, typeOfT);
      if (model != null) {
         return model;
      } else {
         throw new IllegalArgumentException("Failed to deserialize json");
      }
   }

   public static final String toJsonString(Object src, Type typeOfSrc) {
      // The Gson output passes through trimOrNullIfBlank; a null from it is reported as a failed
      // serialisation.
      String result = StringKt.trimOrNullIfBlank(ServiceLocator.getGson().getValue().toJson(src, typeOfSrc));
      if (result != null) {
         return result;
      } else {
         throw new IllegalArgumentException("Failed to serialize object");
      }
   }

   public static final Object fromJsonString(String jsonText, Type typeOfT) {
      Object model = ServiceLocator.getGson().getValue().fromJson(jsonText, typeOfT);
      if (model != null) {
         return model;
      } else {
         throw new IllegalArgumentException("Failed to deserialize json");
      }
   }

   public static final JsonElement toJsonElement(Object src, Type typeOfSrc) {
      return ServiceLocator.getGson().getValue().toJsonTree(src, typeOfSrc);
   }
}
