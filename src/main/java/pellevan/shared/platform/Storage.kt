package pellevan.shared.platform

import android.os.StatFs

/**
 * The emulated and the removable external volume; null where the volume is not found.
 */
class Storage(val external: StatFs?, val removableExternal: StatFs?)
