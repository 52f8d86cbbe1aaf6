/*
 * A two-step suspend state machine: label 0 requests a ReviewInfo, label 1 launches the review
 * flow with it on the current activity, and label 2 is the resume after the launch. Each Play task
 * is bridged to the coroutine through a SafeContinuation, with success and failure listeners
 * attached to the task. getOrThrow returns the value directly if it is already there and otherwise
 * reports a suspension. The ReviewManager is created on first use and reused after that.
 */
package pellevan.saykit.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs the Play in-app review: asks Play for a review flow, then launches it on the attached
 * activity. Each step fails by throwing the task's exception.
 */
public final class ReviewRunner implements ContextProvider3 {
    private final ContextProvider3 provider;
    private ReviewManager manager;

    ReviewRunner(ContextProvider3 provider) {
        this.provider = provider;
    }

    @Override
    public final Context getContext() {
        return this.provider.getContext();
    }

    public final Object requestReview(Continuation $completion) {
        ReviewContinuation cont;
        if ($completion instanceof ReviewContinuation && (((ReviewContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            cont = (ReviewContinuation) $completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ReviewContinuation(this, $completion);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ReviewManager reviewManager;
        switch (cont.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (this.manager == null) {
                    this.manager = ReviewManagerFactory.create(getContext());
                }
                reviewManager = this.manager;
                // The runner and the manager are saved in the continuation so that case 1 can get
                // the manager back after suspending.
                cont.runner = this;
                cont.reviewManager = reviewManager;
                cont.label = 1;
                SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(cont));
                Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                task.addOnSuccessListener(new ReviewInfoLambda(safe)::invoke);
                task.addOnFailureListener(new TaskFailureListener(safe));
                result = safe.getOrThrow();
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                reviewManager = cont.reviewManager;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ReviewInfo reviewInfo = (ReviewInfo) result;
        // The activity is read at launch time, not request time, so the activity attached after
        // the first step is the one used.
        Activity activity = ActivityHolder.getActivity();
        // The fields are cleared before the second suspension because case 2 does not need them,
        // so they are not kept alive.
        cont.runner = null;
        cont.reviewManager = null;
        cont.label = 2;
        SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(cont));
        Task<Void> task = reviewManager.launchReviewFlow(activity, reviewInfo);
        task.addOnSuccessListener(new ResumeOnUnitListener(safe)::invoke);
        task.addOnFailureListener(new ResumeOnFailureListener(safe));
        // If the launch task has already finished, getOrThrow returns its value and the method
        // completes without suspending.
        result = safe.getOrThrow();
        if (result == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
