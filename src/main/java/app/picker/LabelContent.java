package app.picker;

import functions.BinaryFunction;
import material.TextComponents;
import runtime.UiComposer;
import units.Units;

/** Shows text as a text node: a chip's label (tag 1) or the index field's current text (tag 0). */
public final class LabelContent implements BinaryFunction {
    public final String text;
    public final int tag;

    public LabelContent(String text, int tag) {
        this.text = text;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComponents.text(text, null, PickerSections.TEXT_COLOR, Units.sp(tag == 0 ? 17 : 15), 0L, 0L, 0, false, 0, 0, null, null, (UiComposer) composer, 0, 0, 131070);
        return null;
    }
}
