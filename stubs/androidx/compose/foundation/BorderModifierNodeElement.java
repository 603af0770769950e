// Stand-in for the UI toolkit the panel was written against.
package androidx.compose.foundation;

import graphics.SolidFill;
import shape.RoundShape;
import ui.UiModifier;

public final class BorderModifierNodeElement extends UiModifier {
    public final SolidFill fill;

    public BorderModifierNodeElement(float width, SolidFill fill, RoundShape shape) {
        this.fill = fill;
    }
}
