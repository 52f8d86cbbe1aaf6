/*
 * Builds a catalogue front end around a CatalogueWrapper that it initialises on construction. show
 * and trackOffer both launch a ShowCatalogueCoroutine in the SayKit scope, tagged with an event
 * code. show also reports the job's outcome to its callback.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import pellevan.saykit.SayKitConfig;
import pellevan.saykit.SayKitSayCatalogShownCallback;

/**
 * Sends catalogue events ("show" for a placement, "offer" for a source) to the catalogue through
 * ShowCatalogueCoroutine. The shown callback learns whether the show went through.
 */
public final class CatalogueController {
    private final CatalogueWrapper catalogueWrapper;

    CatalogueController(CatalogueWrapper catalogueWrapper) {
        this.catalogueWrapper = catalogueWrapper;
        // The config can be null. The wrapper then gets an empty app key.
        SayKitConfig config = InitStateHolder.getSayKitConfig();
        catalogueWrapper.initCatalogue(config == null ? "" : config.getAppKey(), LogClock.enabled);
    }

    public final CatalogueWrapper getCatalogueWrapper() {
        return this.catalogueWrapper;
    }

    public final void show(String placement, String params, SayKitSayCatalogShownCallback callback) {
        Job job = send(placement, CatalogueEventType.SHOW);
        // error is null only when the job completes normally, so both failure and cancellation
        // report false. The completion handler may run on any thread, which is why the callback is
        // posted to the main thread.
        job.invokeOnCompletion(error -> {
            if (callback != null) {
                MainThreadHandler.INSTANCE.post(() -> {
                    callback.invoke(error == null);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Fire and forget: the job is not kept, and nobody learns how it ends.
     */
    public final void trackOffer(String source) {
        send(source, CatalogueEventType.OFFER);
    }

    private Job send(String source, int eventType) {
        return BuildersKt.launch(SayKitScopeKt.sayKitScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ShowCatalogueCoroutine(null, this, source, eventType));
    }
}
