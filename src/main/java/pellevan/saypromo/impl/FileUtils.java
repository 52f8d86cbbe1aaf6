/*
 * Deletes each entry directly inside a directory whose bare name the predicate accepts, together
 * with everything it contains.
 */
package pellevan.saypromo.impl;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public abstract class FileUtils {
  public static final void deleteMatching(File dir, Function1<? super String, Boolean> predicate) {
    File[] kids = dir.listFiles((d, name) -> predicate.invoke(name));
    // listFiles returns null when dir is not a readable directory, and then nothing is deleted.
    if (kids == null) return;
    for (File kid : kids) {
      FilesKt.deleteRecursively(kid);
    }
  }
}
