/*
 * Reads the advertising identifier from Google Play services, using the context supplied by the
 * delegated dependencies, after calling checkIsActive.
 */
package pellevan.shared.platform

import pellevan.shared.util.checkIsActive

class AdvertisingIdLoader(dependencies: AdvertisingClient.Dependencies):
    AdvertisingClient, AdvertisingClient.Dependencies by dependencies
{
    override suspend fun load(): String? {
        checkIsActive()
        return com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).id
    }
}
