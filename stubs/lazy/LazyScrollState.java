// Stand-in for the UI toolkit the panel was written against.
package lazy;

public final class LazyScrollState {
    public int firstVisibleItem;
    public int columns = 1;

    /** Scrolls the item's line to the top, as a grid does. */
    public void scrollToItem(int index) {
        firstVisibleItem = index - index % columns;
    }
}
