// Stand-in for the UI toolkit the panel was written against.
package androidx.compose.foundation.layout;

import ui.UiModifier;

/** Padding has no effect on the text screen. */
public final class PaddingKt {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return modifier;
    }
}
