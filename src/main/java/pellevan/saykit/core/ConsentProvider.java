package pellevan.saykit.core;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a consent form and reports whether consent was given.
 */
public interface ConsentProvider {
    void launch(Activity activity, String consentUrl, String vendorId, String locale, Function1<? super Boolean, Unit> onResult);
}
