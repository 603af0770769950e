/*
 * Holds one list entry: its title and whether it is marked current.
 */
package app.picker;

public final class PickerItem {
    public final String title;
    public final boolean isCurrent;

    public PickerItem(String title, boolean isCurrent) {
        this.title = title;
        this.isCurrent = isCurrent;
    }
}
