/*
 * Value type for a native-style ad action with button text, a title and an optional rating.
 * Equality compares all three, the hash combines them in order, and toString lists them.
 */
package pellevan.saypromo.impl;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAction implements AdAction  {
    private final String button;
    private final String title;
    private final String rating;

    public NativeAction(String button, String title, String rating) {
        this.button = button;
        this.title = title;
        this.rating = rating;
    }

    public final String getButton() {
        return button;
    }

    public final String getRating() {
        return rating;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeAction)) return false;
        NativeAction action = (NativeAction)other;
        if (!Intrinsics.areEqual(button, action.button)) return false;
        if (!Intrinsics.areEqual(title, action.title)) return false;
        // Null-safe, so two actions that both lack a rating compare equal on that field.
        if (!Intrinsics.areEqual(rating, action.rating)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, hash = (button*31 + title)*31 + rating. Buttons "a"
        // and "b" with title "b" therefore hash differently.
        int hash = button.hashCode();
        hash = hash * 31 + title.hashCode();
        // A missing rating adds 0. With button "a", title "b" and no rating the hash is (97*31 +
        // 98)*31 = 96255.
        hash = hash * 31 + (rating == null ? 0 : rating.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "Native(button=" + button + ", title=" + title + ", rating=" + rating + ")";
    }
}
