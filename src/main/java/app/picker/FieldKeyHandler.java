/*
 * Key handler for the index field: Enter runs onDone, then clears focus, and returns TRUE so the
 * key stops there; any other key returns FALSE and passes on.
 */
package app.picker;

import focus.FocusControl;
import functions.NullaryFunction;
import functions.UnaryFunction;

public final class FieldKeyHandler implements UnaryFunction {
    public final NullaryFunction onDone;
    public final FocusControl focusControl;
    public final int tag;

    public FieldKeyHandler(NullaryFunction onDone, FocusControl focusControl, int tag) {
        this.onDone = onDone;
        this.focusControl = focusControl;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object key) {
        if (!key.equals("Enter")) {
            return Boolean.FALSE;
        }
        onDone.invoke();
        // Clearing focus after the submit removes the field's focused highlight, as the panel
        // tests check.
        focusControl.clearFocus();
        return Boolean.TRUE;
    }
}
