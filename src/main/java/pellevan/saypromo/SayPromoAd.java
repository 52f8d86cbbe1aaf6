package pellevan.saypromo;

import android.app.Activity;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\bg\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H'J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H'J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\u0006\u001a\u00020\fH'¨\u0006\r"}, d2 = {"Lsaygames/saypromo/SayPromoAd;", "", "destroy", "", "load", "Lsaygames/saypromo/SayPromoAdLoadResult;", "callback", "Lsaygames/saypromo/SayPromoAdLoadCallback;", "show", "Lsaygames/saypromo/SayPromoAdShowResult;", "activity", "Landroid/app/Activity;", "Lsaygames/saypromo/SayPromoAdShowCallback;", "saypromo_googleRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public interface SayPromoAd {
    void destroy();

    SayPromoAdLoadResult load(SayPromoAdLoadCallback sayPromoAdLoadCallback);

    SayPromoAdShowResult show(Activity activity, SayPromoAdShowCallback sayPromoAdShowCallback);
}
