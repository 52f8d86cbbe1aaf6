/*
 * Value type for a splash screen's button text and title. Unlike ButtonAction and NativeAction, it
 * does not implement AdAction.
 */
package pellevan.saypromo.impl;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAction {
    private final String button;
    private final String title;

    public SplashAction(String button, String title) {
        this.button = button;
        this.title = title;
    }

    public final String getButton() {
        return button;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SplashAction)) return false;
        SplashAction splash = (SplashAction)other;
        if (!Intrinsics.areEqual(button, splash.button)) return false;
        // Both fields must match, and the comparison is null-safe.
        if (!Intrinsics.areEqual(title, splash.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: button "a" (hash 97) with title "b" (hash 98) gives 97*31 + 98 = 3105. Swapping
        // the two strings gives 98*31 + 97 = 3135, so the order of the fields matters.
        int hash = button.hashCode();
        hash = hash * 31 + title.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "Splash(button=" + button + ", title=" + title + ")";
    }
}
