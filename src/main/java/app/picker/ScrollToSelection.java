/*
 * Takes the selected original index, finds its position in this page's index list, scrolls the
 * grid to that position and focuses the requester GridCell stored for the index. Both invoke
 * arguments and the continuation field go unread.
 */
package app.picker;

import focus.FocusRequester;
import functions.BinaryFunction;
import lazy.LazyScrollState;
import runtime.MutableValue;

import java.util.List;
import java.util.Map;

/** Brings the selected index, when this page shows it, into view and focus. */
public final class ScrollToSelection implements BinaryFunction {
    public final List pageIndices;
    public final LazyScrollState gridState;
    public final Map order;
    public final MutableValue selectedIndex;
    public final Object continuation;

    public ScrollToSelection(List pageIndices, LazyScrollState gridState, Map order, MutableValue selectedIndex, Object continuation) {
        this.pageIndices = pageIndices;
        this.gridState = gridState;
        this.order = order;
        this.selectedIndex = selectedIndex;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object selected = selectedIndex.getValue();
        // indexOf gives -1 when the selection is not on this page, and then nothing scrolls or
        // takes focus.
        int position = pageIndices.indexOf(selected);
        if (position >= 0) {
            gridState.scrollToItem(position);
            ((FocusRequester) order.get(selected)).requestFocus();
        }
        return null;
    }
}
