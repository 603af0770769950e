// Stand-in for the UI toolkit the panel was written against.
package androidx.compose.foundation;

import ui.UiModifier;

public final class BackgroundKt {
    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier;
    }
}
