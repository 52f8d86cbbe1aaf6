/*
 * Verifies a purchase as a hand-written suspending coroutine. check parses the game's JSON, then
 * purchase suspends on the verifier's callback, resumes with its answer, parses that answer and,
 * on success, builds and records PurchaseData. Each outcome, whether a bad purchase JSON, a bad or
 * unsuccessful answer, or success, posts one callback action to the main thread and finishes with
 * Unit. The tracker is fetched through prepare only when a verified purchase needs recording.
 */
package pellevan.saykit.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import outside.PurchaseVerifier;
import pellevan.saykit.SayKitInAppProductCallback;

/**
 * Checks an in-app purchase: the game's JSON (price, currency, transaction_id) goes to the purchase
 * verification service; a paid purchase is recorded and reported to the callback as PurchaseData
 * JSON, anything else as "". The callback runs on the main thread.
 */
public final class InAppBilling {
    private PurchaseTracker tracker;

    /**
     * The tracker is fetched on the first call only; later calls keep it.
     */
    public final void prepare() {
        if (this.tracker == null) {
            this.tracker = ServiceLocator.getPurchaseTracker().getValue();
        }
    }

    public final Object check(String json, SayKitInAppProductCallback callback, Continuation $completion) {
        PurchaseSummary product;
        try {
            // A parse failure is logged and the callback posted without any verification.
            product = (PurchaseSummary) GsonUtil.fromJsonString(json, new EventTypeToken().getType());
        } catch (Exception e) {
            ((Logger) ServiceLocator.getLogger().getValue()).error("[InAppBilling] wrong purchase json", e);
            MainThreadHandler.INSTANCE.post(new InAppProductCallbackAction(callback));
            return Unit.INSTANCE;
        }
        return purchase(this, product, callback, $completion);
    }

    static Object purchase(InAppBilling self, PurchaseSummary product, SayKitInAppProductCallback callback, Continuation $completion) {
        PurchaseContinuation cont;
        // A PurchaseContinuation with the sign bit set in its label is this function being
        // resumed; the bit is cleared and the label picks the resume point. Any other completion
        // is wrapped in a new continuation starting at label 0.
        if ($completion instanceof PurchaseContinuation && (((PurchaseContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            cont = (PurchaseContinuation) $completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new PurchaseContinuation(self, $completion);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            // The arguments are saved in the continuation before suspending, because a resume
            // re-enters with them only there.
            case 0: {
                ResultKt.throwOnFailure(result);
                cont.service = self;
                cont.product = product;
                cont.callback = callback;
                cont.label = 1;
                // SafeContinuation lets the verifier answer before getOrThrow: then the answer is
                // returned at once and execution falls through; otherwise COROUTINE_SUSPENDED is
                // returned and the later resume re-enters at label 1.
                SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(cont));
                PurchaseVerifier.verify(product.getTransaction_id(), product.getPrice(), product.getCurrency(), answer -> {
                    safe.resumeWith(answer);
                    return Unit.INSTANCE;
                });
                result = safe.getOrThrow();
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            // Resumed after verification: the saved arguments are restored and the answer is taken
            // from cont.result, rethrowing if it holds a failure.
            case 1:
                self = cont.service;
                product = cont.product;
                callback = cont.callback;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        AdjustIapResult verification;
        try {
            // The verifier's answer is expected as a JSON string holding success and the token.
            verification = (AdjustIapResult) GsonUtil.fromJsonString((String) result, new PayloadTypeToken().getType());
        } catch (Exception e) {
            ((Logger) ServiceLocator.getLogger().getValue()).error("[InAppBilling] wrong verification answer", e);
            MainThreadHandler.INSTANCE.post(new ProductCallbackLambdaC(callback));
            return Unit.INSTANCE;
        }
        // A rejected purchase posts the callback without recording anything.
        if (!verification.getSuccess()) {
            MainThreadHandler.INSTANCE.post(new ProductCallbackLambdaB(callback));
            return Unit.INSTANCE;
        }
        PurchaseData data = new PurchaseData();
        data.setPrice(product.getPrice());
        data.setCurrency(product.getCurrency());
        data.setTransactionId(product.getTransaction_id());
        data.setAdjustToken(verification.getAdjust_iap_token());
        String dataJson = GsonUtil.toJsonString(data, PurchaseData.class);
        // Recording happens before the callback is posted, and the callback receives the same
        // PurchaseData JSON that was recorded.
        self.prepare();
        self.tracker.record(dataJson);
        MainThreadHandler.INSTANCE.post(new ProductNameLambda(dataJson, callback));
        return Unit.INSTANCE;
    }
}
