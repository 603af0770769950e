/*
 * Action that empties the index input to "" and drops its error, so the panel shows its hint
 * again; tag is stored but never read.
 */
package app.picker;

import functions.NullaryFunction;
import runtime.MutableValue;

public final class ClearInputAction implements NullaryFunction {
    public final MutableValue inputText;
    public final MutableValue errorText;
    public final int tag;

    public ClearInputAction(MutableValue inputText, MutableValue errorText, int tag) {
        this.inputText = inputText;
        this.errorText = errorText;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        inputText.setValue("");
        errorText.setValue(null);
        return null;
    }
}
