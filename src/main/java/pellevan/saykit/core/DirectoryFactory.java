/*
 * Builds a SayKitDirectory, which creates its folder as a side effect.
 */
package pellevan.saykit.core;

public abstract class DirectoryFactory {
   public static final SayKitDirectory create(ContextProvider provider) {
      return new SayKitDirectory(provider);
   }
}
