// Stand-in for the UI toolkit the panel was written against.
package textfield;

import functions.BinaryFunction;
import functions.UnaryFunction;
import graphics.SolidFill;
import node.UiNode;
import runtime.UiComposer;
import typography.TextAppearance;
import ui.UiModifier;

public final class TextFields {
    public static void basicTextField(String value, UnaryFunction onValueChange, UiModifier modifier, boolean readOnly, TextAppearance style, KeyboardSettings keyboardSettings, KeyboardCallbacks keyboardCallbacks, boolean singleLine, int maxLines, int minLines, Object transformation, Object onLayout, SolidFill cursor, BinaryFunction decoration, UiComposer composer, int changed) {
        UiNode node = composer.openNode();
        node.value = value;
        node.onValueChange = onValueChange;
        node.onDone = keyboardCallbacks.onDone;
        node.setModifier(modifier);
        // Decoration gets no inner field to place, unlike the library's; readOnly, singleLine and
        // line limits are ignored.
        decoration.invoke(composer, 0);
        composer.end(true);
    }
}
