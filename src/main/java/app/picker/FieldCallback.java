package app.picker;

import functions.NullaryFunction;
import functions.UnaryFunction;
import runtime.MutableValue;

/** IndexField's IME action (tag 2, target onDone) and focus listener (tag 3, target the focused holder). */
public final class FieldCallback implements UnaryFunction {
    public final Object target;
    public final int tag;

    public FieldCallback(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object argument) {
        if (tag == 2) {
            ((NullaryFunction) target).invoke();
        } else {
            ((MutableValue) target).setValue(argument);
        }
        return null;
    }
}
