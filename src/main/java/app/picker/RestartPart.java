/*
 * Holds what is needed to compose PickerPanel or IndexField again. For tag 1, input is the
 * PickerState; otherwise it is the field's text. onValue and onAction are the two callbacks,
 * changed is ORed with 1 on each re-run, and the force argument is not read.
 */
package app.picker;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;
import runtime.UiComposer;

/** Re-runs PickerPanel (tag 1) or IndexField (tag 0) with the arguments of its last run. */
public final class RestartPart implements BinaryFunction {
    public final Object input;
    public final UnaryFunction onValue;
    public final NullaryFunction onAction;
    public final int changed;
    public final int tag;

    public RestartPart(Object input, UnaryFunction onValue, NullaryFunction onAction, int changed, int tag) {
        this.input = input;
        this.onValue = onValue;
        this.onAction = onAction;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any tag other than 1 takes the IndexField branch, where input is cast to String.
        if (tag == 1) {
            PickerSections.PickerPanel((PickerState) input, onValue, onAction, (UiComposer) composer, changed | 1);
        } else {
            PickerSections.IndexField((String) input, onValue, onAction, (UiComposer) composer, changed | 1);
        }
        return null;
    }
}
