/*
 * Tests SystemInfo under Robolectric with shadowed system services. Storage is checked against
 * fake volumes, whose files directories come from an overridden getExternalFilesDirs. RAM and
 * screen density are checked against values set on the shadows. The device's locale, headphone and
 * time fields are checked after changes made between reads. The mutable now field feeds
 * CurrentDateTime, so a test can move the clock.
 */
package pellevan.shared

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.platform.SystemInfo

@RunWith(RobolectricTestRunner::class)
class SystemInfoProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SystemInfo reads this through the getter below on each access, so assigning it moves the
     * clock without building a new SystemInfo.
     */
    private var now = "2024-01-01 00:00:00"
    private val systemInfo = systemInfo(context)

    private fun systemInfo(context: Context) = SystemInfo(object : SystemInfo.Dependencies {
        override val context = context
        override val currentDateTime = object : CurrentDateTime {
            override val value get() = now
        }
    })

    /** A device-like layout: <volume>/Android/data/<package>/files for each volume, null if unmounted. */
    private fun storageOf(vararg filesDirs: File?) = systemInfo(object : ContextWrapper(context) {
        // Returns the dirs as given, in order and with nulls, as Android does for a volume that is
        // not mounted.
        override fun getExternalFilesDirs(type: String?) = arrayOf(*filesDirs)
    }).calculateStorage()

    private fun volume(name: String, emulated: Boolean, blocks: Int): File {
        val root = File(context.cacheDir, name)
        // Each root is marked either emulated or removable, so SystemInfo can tell the internal
        // volume from a card.
        ShadowEnvironment.setExternalStorageEmulated(root, emulated)
        ShadowEnvironment.setExternalStorageRemovable(root, !emulated)
        // Registers the given block total, with one free and one available block, at the root; the
        // 100 and 50 read back later come from here.
        ShadowStatFs.registerStats(root, blocks, 1, 1)
        return root
    }

    private fun File.filesDir() = File(this, "Android/data/pellevan.test/files")

    @Test
    fun storageTakesTheVolumeRootOfTheEmulatedAndTheRemovableVolume() {
        val sd = volume("storage/ABCD-1234", emulated = false, blocks = 50)
        val internal = volume("storage/emulated/0", emulated = true, blocks = 100)

        // The card comes first and a null sits between them, so the emulated volume has to be
        // found by its flag, not by its position: external reads 100 and removableExternal reads
        // 50.
        val storage = storageOf(sd.filesDir(), null, internal.filesDir())

        assertEquals(100L, storage.external!!.blockCountLong)
        assertEquals(50L, storage.removableExternal!!.blockCountLong)
    }

    @Test
    fun storageLeavesAMissingVolumeNull() {
        val internal = volume("storage/emulated/0", emulated = true, blocks = 100)

        // data/files is marked neither emulated nor removable, so removableExternal must stay
        // null.
        val storage = storageOf(null, internal.filesDir(), File("data/files"))

        assertEquals(100L, storage.external!!.blockCountLong)
        assertNull(storage.removableExternal)
        // With only an unmounted entry there is no volume at all, so external is null too.
        assertNull(storageOf(null).external)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun ramAndScreenComeFromTheSystem() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 3 GiB free of 8 GiB; both must come back as the same byte counts, unscaled.
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            availMem = 3_221_225_472L
            totalMem = 8_589_934_592L
        })

        val ram = systemInfo.calculateRam()

        assertEquals(3_221_225_472L, ram.free)
        assertEquals(8_589_934_592L, ram.total)
        // The xxhdpi qualifier sets the density to 480 dpi.
        assertEquals(480, systemInfo.calculateScreen().dpi)
    }

    @Test
    fun deviceLocaleIsLowerCaseLanguageAndCountry() {
        val saved = Locale.getDefault()
        try {
            // Locale lowercases the language itself but keeps the country as US, so "en_us" shows
            // that SystemInfo lowercases the country; ROOT has both parts empty, which leaves only
            // the underscore.
            Locale.setDefault(Locale("EN", "US"))
            assertEquals("en_us", systemInfo.device.locale)
            Locale.setDefault(Locale.ROOT)
            assertEquals("_", systemInfo.device.locale)
        } finally {
            // The default Locale is JVM-wide, so it is restored to keep it from leaking into later
            // tests.
            Locale.setDefault(saved)
        }
    }

    @Test
    fun deviceReadsHeadphonesAndTimeOnEveryAccess() {
        // One device object is read several times, so each property must query AudioManager and
        // the clock again rather than cache them when the object is built.
        val device = systemInfo.device
        @Suppress("DEPRECATION")
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
        assertFalse(device.headphonesPlugged)
        audio.isWiredHeadsetOn = true
        assertTrue(device.headphonesPlugged)
        audio.isWiredHeadsetOn = false
        // With the wired headset off, A2DP alone still counts as plugged.
        audio.isBluetoothA2dpOn = true
        assertTrue(device.headphonesPlugged)

        assertEquals("2024-01-01 00:00:00", device.time)
        now = "2024-01-01 00:00:05"
        assertEquals("2024-01-01 00:00:05", device.time)
    }
}
