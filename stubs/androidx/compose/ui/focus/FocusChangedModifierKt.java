// Stand-in for the UI toolkit the panel was written against.
package androidx.compose.ui.focus;

import functions.UnaryFunction;
import ui.HandlerElement;
import ui.UiModifier;

public final class FocusChangedModifierKt {
    public static UiModifier onFocusChanged(UiModifier modifier, UnaryFunction onFocusChanged) {
        return modifier.then(new HandlerElement(HandlerElement.FOCUS, onFocusChanged));
    }
}
