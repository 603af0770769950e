/*
 * Both tags run the same PickerSections.submitIndexInput with the panel's shared holders, and tag
 * is stored but not read. The panel tests show the effect. With 120 items, "+12" clears the input
 * and selects 11. "121" keeps its text, sets the error 请输入 1 到 120 的原始列表序号 and leaves the
 * selection as it was.
 */
package app.picker;

import functions.NullaryFunction;
import platform.KeyboardControl;
import runtime.MutableIntValue;
import runtime.MutableValue;

/** The field's done action (tag 0) and the 定位序号 chip (tag 1): both locate the typed index. */
public final class SubmitIndexAction implements NullaryFunction {
    public final int size;
    public final MutableValue inputText;
    public final MutableValue errorText;
    public final KeyboardControl keyboard;
    public final MutableValue reversed;
    public final MutableIntValue page;
    public final MutableValue selectedIndex;
    public final int tag;

    public SubmitIndexAction(int size, MutableValue inputText, MutableValue errorText, KeyboardControl keyboard, MutableValue reversed, MutableIntValue page, MutableValue selectedIndex, int tag) {
        this.size = size;
        this.inputText = inputText;
        this.errorText = errorText;
        this.keyboard = keyboard;
        this.reversed = reversed;
        this.page = page;
        this.selectedIndex = selectedIndex;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // The size captured at creation sets the accepted range, so an empty list rejects every
        // input with 1 到 0.
        PickerSections.submitIndexInput(size, inputText, errorText, keyboard, reversed, page, selectedIndex);
        return null;
    }
}
