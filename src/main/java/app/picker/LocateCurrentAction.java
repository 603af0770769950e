/*
 * Action behind 定位当前: it hands the current index and item count, fixed when the action is built,
 * to PickerSections.applyIndex with the shared order, selection and page holders and the keyboard.
 * The panel tests show this returning from segment 2 to segment 1 with 第2集 focused when item 1 is
 * current.
 */
package app.picker;

import functions.NullaryFunction;
import platform.KeyboardControl;
import runtime.MutableIntValue;
import runtime.MutableValue;

public final class LocateCurrentAction implements NullaryFunction {
    public final int currentIndex;
    public final int size;
    public final MutableValue reversed;
    public final MutableValue selectedIndex;
    public final MutableIntValue page;
    public final KeyboardControl keyboard;

    public LocateCurrentAction(int currentIndex, int size, MutableValue reversed, MutableValue selectedIndex, MutableIntValue page, KeyboardControl keyboard) {
        this.currentIndex = currentIndex;
        this.size = size;
        this.reversed = reversed;
        this.selectedIndex = selectedIndex;
        this.page = page;
        this.keyboard = keyboard;
    }

    @Override
    public Object invoke() {
        PickerSections.applyIndex(size, currentIndex, reversed, selectedIndex, page, keyboard);
        return null;
    }
}
