/*
 * Coroutine body that shows the catalogue for one source and event type through a
 * CatalogueController's catalogue wrapper. Invoking it with a scope and a continuation creates a
 * fresh copy bound to that continuation and runs it straight away. The body has no suspension
 * point, so it finishes in a single step and returns Unit.
 */
package pellevan.saykit.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowCatalogueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   final CatalogueController host;
   final String source;
   final int eventType;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs a new copy rather than this instance, so the shared template keeps no per-run state.
      return ((ShowCatalogueCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public ShowCatalogueCoroutine(Continuation continuation, CatalogueController host, String source, int eventType) {
      super(2, continuation);
      this.host = host;
      this.source = source;
      this.eventType = eventType;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; only the continuation and the captured fields carry over.
      return new ShowCatalogueCoroutine(continuation, this.host, this.source, this.eventType);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine was resumed with a failure, this rethrows it and the catalogue is not
      // shown.
      ResultKt.throwOnFailure(result);
      // The int event type is turned into a name by CatalogueEventType.nameOf, because
      // showCatalogue takes the event as a string.
      this.host.getCatalogueWrapper().showCatalogue(this.source, CatalogueEventType.nameOf(this.eventType));
      return Unit.INSTANCE;
   }
}
