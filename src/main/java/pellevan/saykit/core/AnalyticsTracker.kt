/*
 * Turns game calls into named analytics events and passes them to the event logger. Level events,
 * the balance setters and the level override store values in shared volatile fields. track then
 * stamps each queued event with the app and device values, the effective level, both balances, the
 * whole seconds since this object was initialised and a sequence number. track is synchronized, so
 * the sequence numbers and the fields read for one event stay consistent with each other.
 */
package pellevan.saykit.core

import android.os.SystemClock
import pellevan.shared.util.getOrEmpty

/**
 * Builds SayKit's analytics events: the game's events by name, then the device and app values,
 * the level, the currency balances, the playing time and the running sequence number, handed to
 * the events queue.
 */
object AnalyticsTracker {
    /**
     * The route the events endpoint posts the events to.
     */
    private const val EVENTS_TYPE = "events"

    /**
     * Taken once, when the object is initialised. The play time is measured from here: 125400 ms
     * later, track reports 125.
     */
    private val startTime = SystemClock.elapsedRealtime()
    /**
     * Not volatile, because it only changes inside the synchronized track. Each event therefore
     * gets a distinct number, and the numbers count up from 1.
     */
    private var sequence = 0
    @Volatile
    private var level = 0
    @Volatile
    private var overriddenLevel = 0
    @Volatile
    private var softBalance = 0
    @Volatile
    private var hardBalance = 0

    /**
     * A game event. The names AnalyticsEventNames lists (and its prefixes) are sent at once, the
     * others with the queue.
     */
    fun logEvent(
        name: String,
        param1: Int = 0,
        param2: Int = 0,
        param3: Int = 0,
        param4: Int = 0,
        extra1: String = "",
        extra2: String = "",
        tag: String = ""
    ) {
        // An event is flushed when its name is an exact match in the list or starts with any
        // listed prefix. For example, a prefix "x" makes "x_y" flush.
        val flush = name in AnalyticsEventNames.getEventNames() || AnalyticsEventNames.getPrefixes().any { name.startsWith(it) }
        // Every game event goes out with the same fixed false and null arguments. Only the name,
        // the flush flag, the four numbers, the two extras and the tag vary.
        ServiceLocator.eventLogger.value.logEvent(name, flush, false, null, null, param1, param2, param3, param4, extra1, extra2, tag)
    }

    /**
     * The chunk number goes in param1 and the chunk name in extra1. The caller's params text goes
     * in extra2.
     */
    fun chunkStarted(name: String, number: Int, params: String) =
        logEvent(name = "chunk_started", param1 = number, extra1 = name, extra2 = params)

    fun chunkCompleted(params: String) = logEvent(name = "chunk_completed", extra1 = params)

    fun chunkFailed(params: String) = logEvent(name = "chunk_failed", extra1 = params)

    /**
     * The level start, complete and fail events all go through level, so each of them also updates
     * the current level.
     */
    fun levelStarted(level: Int, score: Int, number: Int, tag: String, extra1: String, extra2: String) =
        level("level_started", level, score, number, tag, extra1, extra2)

    fun levelCompleted(level: Int, score: Int, number: Int, tag: String, extra1: String, extra2: String) =
        level("level_completed", level, score, number, tag, extra1, extra2)

    fun levelFailed(level: Int, score: Int, number: Int, tag: String, extra1: String, extra2: String) =
        level("level_failed", level, score, number, tag, extra1, extra2)

    /**
     * The level becomes the current one, which every later event carries.
     */
    private fun level(name: String, level: Int, score: Int, number: Int, tag: String, extra1: String, extra2: String) {
        // The level is stored before the event is logged. Events queued from then on carry it,
        // unless an override is set.
        this.level = level
        logEvent(name = name, param1 = level, param2 = score, param3 = number, extra1 = extra1, extra2 = extra2, tag = tag)
    }

    /**
     * Stage events report only their own numbers and leave the current level as it is.
     */
    fun levelStageStarted(number: Int, tag: String, extra1: String, extra2: String) =
        logEvent(name = "level_stage_started", param1 = number, extra1 = extra1, extra2 = extra2, tag = tag)

    fun levelStageCompleted(number: Int, score: Int, tag: String, extra1: String, extra2: String) =
        logEvent(name = "level_stage_completed", param1 = number, param2 = score, extra1 = extra1, extra2 = extra2, tag = tag)

    fun levelStageFailed(number: Int, score: Int, tag: String, extra1: String, extra2: String) =
        logEvent(name = "level_stage_failed", param1 = number, param2 = score, extra1 = extra1, extra2 = extra2, tag = tag)

    fun levelExtraStarted(number: Int, tag: String, extra1: String, extra2: String) =
        logEvent(name = "bonus_level_started", param1 = number, extra1 = extra1, extra2 = extra2, tag = tag)

    /**
     * The parameters are declared as score then number, but number goes in param1 and score in
     * param2.
     */
    fun levelExtraCompleted(score: Int, number: Int, tag: String, extra1: String, extra2: String) =
        logEvent(name = "bonus_level_completed", param1 = number, param2 = score, extra1 = extra1, extra2 = extra2, tag = tag)

    fun levelExtraFailed(score: Int, number: Int, tag: String, extra1: String, extra2: String) =
        logEvent(name = "bonus_level_failed", param1 = number, param2 = score, extra1 = extra1, extra2 = extra2, tag = tag)

    fun applicationLoaded() = logEvent(name = "app_start")

    /**
     * The balance is stored as given, without validation, and every later event carries it.
     */
    fun setHardBalance(balance: Int) {
        hardBalance = balance
    }

    fun setSoftBalance(balance: Int) {
        softBalance = balance
    }

    fun interstitialOffer(place: String?, extra: String) =
        logEvent(name = "interstitial_offer", extra1 = place.getOrEmpty(), extra2 = extra)

    fun rewardedOffer(place: String?, extra: String) =
        logEvent(name = "rewarded_offer", extra1 = place.getOrEmpty(), extra2 = extra)

    fun trackInAppOffer(place: String, extra: String?) =
        logEvent(name = "track_in_app_offer", extra1 = place.getOrEmpty(), extra2 = extra.getOrEmpty())

    fun tutorialStep(name: String, step: String) = logEvent(name = "tutorial_step", extra1 = name, extra2 = step)

    /**
     * Events carry this level instead of the current one; 0 ends the override.
     */
    fun overrideTrackLevel(level: Int) {
        // Any nonzero value, negative ones included, replaces the current level. With an override
        // of 7 and a current level of 3, events carry 7; after setting 0 they carry 3 again.
        overriddenLevel = level
    }

    /**
     * Fills in the values every event carries and queues the event; flush sends it at once.
     */
    @JvmStatic
    @Synchronized
    fun track(
        name: String, flush: Boolean, isAd: Boolean, session: String, time: String,
        p1: Int, p2: Int, p3: Int, p4: Int, extra: String, extra2: String, tag: String
    ) {
        // The app info is read again for every event, so a change in it shows in the next event.
        val appInfo = InitStateHolder.appInfo()
        // Integer division truncates, so 1999 ms gives 1.
        val ptime = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        // The argument order interleaves extra between p2 and p3. The level slot holds the
        // override when it is nonzero, otherwise the current level. The pre-increment makes the
        // first event's sequence number 1.
        ServiceLocator.eventsQueue.value.addEvent(
            EVENTS_TYPE, appInfo.idfa, appInfo.idfv, appInfo.deviceOs, appInfo.deviceModel, appInfo.version,
            name, p1, p2, extra, p3, p4, extra2, tag,
            if (overriddenLevel != 0) overriddenLevel else level, softBalance, hardBalance, ptime,
            flush, isAd, ++sequence, session, time
        )
    }
}
