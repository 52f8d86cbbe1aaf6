/*
 * Keeps cached files in an "sp_files" folder under the app's cache dir, one file per key. load,
 * save and delete each take the shared mutex before touching the folder and release it in a
 * finally block, so their checks, renames and deletes do not interleave. save expects other code
 * to have written the download to "key.part" already and renames it to "key". readFile builds
 * paths without the lock and makes sure the folder exists on each call.
 */
package pellevan.saypromo.impl;

import java.io.File;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import pellevan.saypromo.AppComponent;

/**
 * The file cache: one file per key in the app's cache dir. A download goes to "key.part" and
 * save moves it to "key", so a cached file is always whole. load, save and delete run one at a time.
 */
public final class FileStore {
    private final AppComponent deps;
    /**
     * A kotlinx Mutex is not reentrant, so code holding it must not call another of load, save or
     * delete, or it waits forever.
     */
    private final Mutex mutex = MutexKt.Mutex(false);

    public FileStore(AppComponent deps) {
        this.deps = deps;
    }

    public final File readFile(String key) {
        // The result of mkdirs is ignored: it is false when the folder already exists, which is
        // the usual case.
        File dir = new File(deps.getContext().getCacheDir(), "sp_files");
        dir.mkdirs();
        return new File(dir, key);
    }

    /** The cached file of key, or null when there is none. */
    public final Object load(String key, Continuation $completion) {
        StoreLoadContinuation c;
        // Here the field named key is the step number, not the cache key; its sign bit marks a
        // resumption.
        if ($completion instanceof StoreLoadContinuation && (((StoreLoadContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (StoreLoadContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new StoreLoadContinuation(this, $completion);
        }
        Object $result = c.value;
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.store = this;
                // The cache key is saved in the continuation so that case 1 can put it back into
                // key after a suspended lock.
                c.savedKey = key;
                c.key = 1;
                // lock suspends while another of the three methods holds the mutex; null means no
                // owner token.
                if (mutex.lock(null, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                key = c.savedKey;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            File file = readFile(key);
            // A missing path or a directory by that name gives null rather than the File.
            return file.isFile() ? file : null;
        } finally {
            mutex.unlock(null);
        }
    }

    /** Moves the finished download "key.part" into place; the cached file. */
    public final Object save(String key, Continuation $completion) {
        StoreSaveContinuation c;
        if ($completion instanceof StoreSaveContinuation && (((StoreSaveContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (StoreSaveContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new StoreSaveContinuation(this, $completion);
        }
        Object $result = c.value;
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.store = this;
                c.savedKey = key;
                c.key = 1;
                if (mutex.lock(null, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                key = c.savedKey;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            File file = readFile(key);
            // Example: save("abc") renames sp_files/abc.part to sp_files/abc; if renameTo returns
            // false, for example because the part file is missing, it throws, and the finally
            // block still releases the lock.
            if (!readFile(key + ".part").renameTo(file)) throw new IllegalStateException("Cannot store " + file);
            return file;
        } finally {
            mutex.unlock(null);
        }
    }

    /** Drops the cached file of key; whether there was one. */
    public final Object delete(String key, Continuation $completion) {
        StoreDeleteContinuation c;
        if ($completion instanceof StoreDeleteContinuation && (((StoreDeleteContinuation) $completion).key & Integer.MIN_VALUE) != 0) {
            c = (StoreDeleteContinuation) $completion;
            c.key -= Integer.MIN_VALUE;
        } else {
            c = new StoreDeleteContinuation(this, $completion);
        }
        Object $result = c.value;
        switch (c.key) {
            case 0:
                ResultKt.throwOnFailure($result);
                c.store = this;
                c.savedKey = key;
                c.key = 1;
                if (mutex.lock(null, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                key = c.savedKey;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            // File.delete returns false when no file was there, and the Boolean is boxed for the
            // suspending return.
            return Boolean.valueOf(readFile(key).delete());
        } finally {
            mutex.unlock(null);
        }
    }
}
