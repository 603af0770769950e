// Stand-in for the UI toolkit the panel was written against.
package androidx.compose.foundation.layout;

import ui.EmptyModifier;
import ui.UiModifier;

/** Sizes and padding have no effect on the text screen. */
public final class a_2 {
    public static final UiModifier a = EmptyModifier.instance;
    public static final UiModifier b = EmptyModifier.instance;

    public static UiModifier b(UiModifier modifier, float height) {
        return modifier;
    }

    public static UiModifier e(UiModifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static UiModifier j(float width) {
        return EmptyModifier.instance;
    }
}
