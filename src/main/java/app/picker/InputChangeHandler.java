/*
 * Value-change handler for the index field: it stores the new text and clears the error, so
 * editing after a rejected submit brings the hint back; tag is unused.
 */
package app.picker;

import functions.UnaryFunction;
import runtime.MutableValue;

public final class InputChangeHandler implements UnaryFunction {
    public final MutableValue inputText;
    public final MutableValue errorText;
    public final int tag;

    public InputChangeHandler(MutableValue inputText, MutableValue errorText, int tag) {
        this.inputText = inputText;
        this.errorText = errorText;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object text) {
        inputText.setValue(text);
        errorText.setValue(null);
        return null;
    }
}
