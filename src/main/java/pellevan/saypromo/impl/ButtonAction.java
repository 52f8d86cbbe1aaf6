/*
 * Value type for an ad action that carries only button text. Equality, hash and text form all come
 * from that one string.
 */
package pellevan.saypromo.impl;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonAction implements AdAction {
    private final String button;

    public ButtonAction(String button) {
        this.button = button;
    }

    public final String getButton() {
        return button;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonAction)) return false;
        ButtonAction action = (ButtonAction)other;
        // A null-safe comparison, so two actions whose buttons are both null count as equal.
        if (!Intrinsics.areEqual(button, action.button)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return button.hashCode();
    }

    @Override
    public final String toString() {
        // For example, button "Install" prints as Button(button=Install).
        return "Button(button=" + button + ")";
    }
}
