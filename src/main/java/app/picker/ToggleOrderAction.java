package app.picker;

import functions.NullaryFunction;
import platform.KeyboardControl;
import runtime.MutableIntValue;
import runtime.MutableValue;

import java.util.List;

/** Flips the order, then jumps to the focused item, or the page's first, to keep it in view. */
public final class ToggleOrderAction implements NullaryFunction {
    public final List pageIndices;
    public final MutableValue focusIndex;
    public final MutableValue reversed;
    public final KeyboardControl keyboard;
    public final int size;
    public final MutableIntValue page;
    public final MutableValue selectedIndex;

    public ToggleOrderAction(List pageIndices, MutableValue focusIndex, MutableValue reversed, KeyboardControl keyboard, int size, MutableIntValue page, MutableValue selectedIndex) {
        this.pageIndices = pageIndices;
        this.focusIndex = focusIndex;
        this.reversed = reversed;
        this.keyboard = keyboard;
        this.size = size;
        this.page = page;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke() {
        reversed.setValue(!(Boolean) reversed.getValue());
        Object focused = focusIndex.getValue();
        if (!pageIndices.contains(focused)) {
            // an empty list has no page item to keep in view
            if (pageIndices.isEmpty()) {
                return null;
            }
            focused = pageIndices.get(0);
        }
        PickerSections.applyIndex(size, (Integer) focused, reversed, selectedIndex, page, keyboard);
        return null;
    }
}
