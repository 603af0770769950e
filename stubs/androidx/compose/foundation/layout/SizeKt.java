// Stand-in for the UI toolkit the panel was written against.
package androidx.compose.foundation.layout;

import ui.EmptyModifier;
import ui.UiModifier;

/** Sizes have no effect on the text screen. */
public final class SizeKt {
    public static final UiModifier fillMaxWidth = EmptyModifier.instance;
    public static final UiModifier fillMaxSize = EmptyModifier.instance;

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier;
    }

    public static UiModifier width(float width) {
        return EmptyModifier.instance;
    }
}
