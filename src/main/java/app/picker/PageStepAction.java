/*
 * Moves the shared page holder by one and selects the first index of the new segment, as
 * PickerPaging.orderIndices lays it out for the current order.
 */
package app.picker;

import functions.NullaryFunction;
import runtime.MutableIntValue;
import runtime.MutableValue;

/** Steps one segment back (direction 0) or forward (1) and selects the first index it shows. */
public final class PageStepAction implements NullaryFunction {
    public final int size;
    public final MutableIntValue page;
    public final MutableValue reversed;
    public final MutableValue selectedIndex;
    public final int direction;

    public PageStepAction(int size, MutableIntValue page, MutableValue reversed, MutableValue selectedIndex, int direction) {
        this.size = size;
        this.page = page;
        this.reversed = reversed;
        this.selectedIndex = selectedIndex;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        // Direction 0 steps back; any other value steps forward.
        int target = page.getInt() + (direction == 0 ? -1 : 1);
        // The page is set first, and the selection is computed from the same target.
        page.setInt(target);
        // With 120 items reversed, stepping from page 0 to 1 covers positions 50 to 99, whose
        // first index is 120 - 1 - 50 = 69, shown as 第70集.
        selectedIndex.setValue(PickerPaging.orderIndices(size, target, (Boolean) reversed.getValue()).get(0));
        return null;
    }
}
