// Stand-in for the UI toolkit the panel was written against.
package focus;

import functions.UnaryFunction;
import node.UiNode;
import platform.DefaultKeyboardControl;
import ui.HandlerElement;

public final class FocusControl {
    public UiNode focused;
    private final DefaultKeyboardControl keyboard;

    public FocusControl(DefaultKeyboardControl keyboard) {
        this.keyboard = keyboard;
    }

    public void focus(UiNode node) {
        UiNode old = focused;
        if (old == node) {
            return;
        }
        focused = node;
        if (old != null) {
            tell(old, Boolean.FALSE);
        }
        // Only gaining focus sets keyboard.shown; focus() and clearFocus() never reset it, unlike
        // Compose, which hides the keyboard when a text field loses focus.
        keyboard.shown |= node.onValueChange != null;
        tell(node, Boolean.TRUE);
    }

    public void clearFocus() {
        UiNode old = focused;
        focused = null;
        if (old != null) {
            tell(old, Boolean.FALSE);
        }
    }

    private static void tell(UiNode node, Boolean hasFocus) {
        for (UnaryFunction listener : node.handlers(HandlerElement.FOCUS)) {
            listener.invoke(hasFocus);
        }
    }
}
