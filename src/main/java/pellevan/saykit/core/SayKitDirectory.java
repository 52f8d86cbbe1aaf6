/*
 * Holds a SayKit folder under the app's files directory, creating it at construction. Context
 * requests go through to the wrapped provider.
 */
package pellevan.saykit.core;

import android.content.Context;

import java.io.File;

public final class SayKitDirectory implements ContextProvider {
   private final ContextProvider provider;
   private final File dir;

   SayKitDirectory(ContextProvider provider) {
      this.provider = provider;
      // The provider must already supply a context here, because the constructor uses it at once.
      this.dir = new File(this.getContext().getFilesDir(), "SayKit");
      // mkdirs also creates missing parents, and its return value is not checked.
      this.getDirectory().mkdirs();
   }

   public final File getDirectory() {
      return this.dir;
   }

   @Override
   public final Context getContext() {
      return this.provider.getContext();
   }
}
