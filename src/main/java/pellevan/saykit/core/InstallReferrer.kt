package pellevan.saykit.core

import android.content.Context

/**
 * What an InstallReferrerFetcher needs.
 */
interface InstallReferrerDependencies {
    fun getContext(): Context
}

/**
 * The answer of the install referrer service.
 */
sealed class InstallReferrerResult

class InstallReferrerSuccess(
    val googlePlayInstant: Boolean,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampSeconds: Long,
    val referrer: String?
) : InstallReferrerResult()

class InstallReferrerFailure(val reason: String) : InstallReferrerResult()
