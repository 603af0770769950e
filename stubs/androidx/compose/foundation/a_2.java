// Stand-in for the UI toolkit the panel was written against.
package androidx.compose.foundation;

import ui.UiModifier;

public final class a_2 {
    public static UiModifier a(UiModifier modifier, long color, Object shape) {
        return modifier;
    }
}
