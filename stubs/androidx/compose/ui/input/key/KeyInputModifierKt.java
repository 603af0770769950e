// Stand-in for the UI toolkit the panel was written against.
package androidx.compose.ui.input.key;

import functions.UnaryFunction;
import ui.HandlerElement;
import ui.UiModifier;

public final class KeyInputModifierKt {
    /** The handler gets the key's name and returns Boolean.TRUE when it consumes it. */
    public static UiModifier onKeyEvent(UiModifier modifier, UnaryFunction onKey) {
        return modifier.then(new HandlerElement(HandlerElement.KEY, onKey));
    }
}
