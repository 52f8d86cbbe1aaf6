/*
 * Runs blocking OkHttp requests and reports results as kotlin Pairs instead of throwing, except
 * openSource, which returns a streaming body or throws. Each request builds a fresh client whose
 * call, connect, read and write timeouts all equal the given seconds. The get and post helpers put
 * the payload first and an error string second: empty error on success, empty payload plus the
 * response body on a non-2xx status, and the exception message on a thrown error. A static state
 * flag starts at 1 and can only be switched to 2.
 */
package pellevan.saykit.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import pellevan.shared.util.Durations;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

public abstract class HttpHelper {
   /**
    * Starts at 1; switchToSecondState is its only writer and sets 2, so it only ever holds 1 or 2.
    */
   private static int state = 1;

   // Returns a pair of (payload, error message); the error message is empty on success.
   public static Pair getBytes(String url, int timeoutSeconds) {
      // Used only when the caught exception carries no message.
      String fallback = "";
      // The request is built outside the try, so an unparseable URL string throws from url()
      // instead of coming back as an error pair.
      Request request = new Request.Builder().url(url).get().build();
      try {
         Response response = execute(request, timeoutSeconds);
         if (response.isSuccessful()) {
            ResponseBody body = response.body();
            // A successful response with no body yields an empty array, not an error.
            return TuplesKt.to(body == null ? new byte[0] : body.bytes(), "");
         }
         // The body text becomes the error and may be empty, so an empty error does not by itself
         // mean success: a 500 with no body returns (empty array, "").
         return TuplesKt.to(new byte[0], readBody(response.body()));
      } catch (Throwable e) {
         byte[] empty = new byte[0];
         String message = e.getMessage();
         return TuplesKt.to(empty, message != null ? message : fallback);
      }
   }

   public static Pair getText(String url, int timeoutSeconds) {
      Request request = new Request.Builder().url(url).get().build();
      try {
         // Same contract as getBytes, but the success payload is the body read as a string, and a
         // null body reads as "".
         Response response = execute(request, timeoutSeconds);
         if (response.isSuccessful()) {
            return TuplesKt.to(readBody(response.body()), "");
         }
         return TuplesKt.to("", readBody(response.body()));
      } catch (Throwable e) {
         String message = e.getMessage();
         return TuplesKt.to("", message == null ? "" : message);
      }
   }

   /**
    * Sends the string with media type application/json; postJsonString behaves the same way.
    */
   public static Pair postJson(String url, int timeoutSeconds, String json) {
      Request request = new Request.Builder().url(url)
            .post(RequestBody.Companion.create(json, MediaType.Companion.get("application/json"))).build();
      try {
         Response response = execute(request, timeoutSeconds);
         if (response.isSuccessful()) {
            return TuplesKt.to(readBody(response.body()), "");
         }
         return TuplesKt.to("", readBody(response.body()));
      } catch (Throwable e) {
         String message = e.getMessage();
         return TuplesKt.to("", message == null ? "" : message);
      }
   }

   /**
    * Returns 0 while state is 1, and 1 once it has become 2.
    */
   public static int getInvertedState() {
      return state == 1 ? 0 : 1;
   }

   public static int getState() {
      return state;
   }

   public static Pair postJsonString(String url, int timeoutSeconds, String jsonString) {
      Request request = new Request.Builder().url(url)
            .post(RequestBody.Companion.create(jsonString, MediaType.Companion.get("application/json"))).build();
      try {
         Response response = execute(request, timeoutSeconds);
         if (response.isSuccessful()) {
            return TuplesKt.to(readBody(response.body()), "");
         }
         return TuplesKt.to("", readBody(response.body()));
      } catch (Throwable e) {
         String message = e.getMessage();
         return TuplesKt.to("", message == null ? "" : message);
      }
   }

   public static BufferedSource openSource(HttpUrl url, long timeout) throws IOException, MessageException {
      // The timeout is turned into whole seconds and narrowed to int; if that gives 0, OkHttp
      // treats 0 as no timeout at all.
      Response response = execute(new Request.Builder().url(url).get().build(), (int) Durations.inWholeSeconds(timeout));
      if (response.isSuccessful()) {
         ResponseBody body = response.body();
         if (body != null) {
            // The response is left open: the caller owns the returned source and must close it to
            // release the connection.
            return body.source();
         } else {
            throw new MessageException("ResponseBody is null");
         }
      } else {
         // Only the failing response is closed here; its code and message are still readable
         // afterwards, giving text such as "code=404, message=Not Found".
         Util.closeQuietly(response);
         StringBuilder message = new StringBuilder("code=");
         message.append(response.code());
         message.append(", message=");
         message.append(response.message());
         throw new MessageException(message.toString());
      }
   }

   private static Response execute(Request request, int timeoutSeconds) throws IOException {
      long timeout = (long) timeoutSeconds;
      // A new client per call shares no connection pool with other calls; callTimeout bounds the
      // whole call, while the other three bound each phase.
      return new OkHttpClient.Builder().callTimeout(timeout, TimeUnit.SECONDS).connectTimeout(timeout, TimeUnit.SECONDS).readTimeout(timeout, TimeUnit.SECONDS).writeTimeout(timeout, TimeUnit.SECONDS).build().newCall(request).execute();
   }

   private static String readBody(ResponseBody body) throws IOException {
      if (body == null) {
         return "";
      }
      // string() reads the whole body into memory and closes it.
      return body.string();
   }

   public static void switchToSecondState() {
      state = 2;
   }
}
