/*
 * Holds the item list, kept by reference, and the index the panel treats as current, fixed at
 * construction.
 */
package app.picker;

import java.util.ArrayList;

public final class PickerState {
    public final ArrayList<PickerItem> items;
    private final int currentIndex;

    public PickerState(ArrayList<PickerItem> items, int currentIndex) {
        this.items = items;
        this.currentIndex = currentIndex;
    }

    public int currentIndex() {
        return currentIndex;
    }
}
