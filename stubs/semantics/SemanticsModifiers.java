// Stand-in for the UI toolkit the panel was written against.
package semantics;

import functions.UnaryFunction;
import ui.HandlerElement;
import ui.UiModifier;

public final class SemanticsModifiers {
    public static UiModifier semantics(UiModifier modifier, UnaryFunction properties) {
        return modifier.then(new HandlerElement(HandlerElement.SEMANTICS, properties));
    }
}
