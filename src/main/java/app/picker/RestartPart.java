package app.picker;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;
import runtime.UiComposer;

/** Re-runs PickerPanel (tag 1) or IndexField (tag 0) with the arguments of its last run. */
public final class RestartPart implements BinaryFunction {
    public final Object a;
    public final UnaryFunction b;
    public final NullaryFunction c;
    public final int changed;
    public final int tag;

    public RestartPart(Object a, UnaryFunction b, NullaryFunction c, int changed, int tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (tag == 1) {
            PickerSections.PickerPanel((PickerState) a, b, c, (UiComposer) composer, changed | 1);
        } else {
            PickerSections.IndexField((String) a, b, c, (UiComposer) composer, changed | 1);
        }
        return null;
    }
}
