package pellevan.saypromo.impl

import pellevan.saypromo.AppComponent
import pellevan.saypromo.SayPromoThrowable
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.util.trimOrNullIfBlank

/**
 * Loads an ad: makes sure the advertising id is loaded, fetches the raw body for the request,
 * parses it, tracks its events and hands the parsed data to the processor.
 * A blank body is reported as [SayPromoThrowable.NoFill].
 */
class AdLoader(
    private val deps: AppComponent,
) : AdLoaderDeps,
    AdLoaderComponent {

    suspend fun load(
        request: AdRequest,
        placementId: String,
    ): AdResult {
        // Awaited first, so the advertising id is loaded before the request is fetched.
        getAdvertisingIdManager().getOrLoad()
        val json = getRequester().fetch(request, placementId)
        // An empty or whitespace-only body counts as no fill; only the trimmed body is parsed.
        val body = json.trimOrNullIfBlank()
        if (body == null) throw SayPromoThrowable.NoFill("Data does not filled")
        val data = (getStorage() as EventSender).parse(body)
        // Events are tracked before processing, so they are recorded even if process throws.
        getTracker().track(data.getEvents())
        return getProcessor().process(data, request.getPlacement())
    }

    override fun getStorage(): StatefulWriter = deps.getStatsStore()

    override fun getAdvertisingIdManager(): AdvertisingIdManager =
        deps.advertisingIdManager

    override fun getTracker(): EventTracker = deps.getEventTracker()

    override fun getProcessor(): AdProcessor = deps.getAdProcessor()

    override fun getRequester(): PageRepository = deps.getPageRepository()
}
