/*
 * Callback taking one flag that says whether the catalog was shown.
 */
package pellevan.saykit;

public interface SayKitSayCatalogShownCallback {
	public void invoke(boolean shown);
}
