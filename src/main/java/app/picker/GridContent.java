/*
 * Fills a grid scope with one GridCell per index of the current page, keyed by that index and
 * titled from state.items. All cells share the same order map, submit callback and focus holder.
 */
package app.picker;

import functions.UnaryFunction;
import lazy.GridScope;
import runtime.MutableValue;

import java.util.List;
import java.util.Map;

public final class GridContent implements UnaryFunction {
    public final List pageIndices;
    public final PickerState state;
    public final Map order;
    public final UnaryFunction onIndexSubmit;
    public final MutableValue focusIndex;

    public GridContent(List pageIndices, PickerState state, Map order, UnaryFunction onIndexSubmit, MutableValue focusIndex) {
        this.pageIndices = pageIndices;
        this.state = state;
        this.order = order;
        this.onIndexSubmit = onIndexSubmit;
        this.focusIndex = focusIndex;
    }

    @Override
    public Object invoke(Object scope) {
        // The cells follow pageIndices, so a reversed page lists its indices in descending order.
        for (Object index : pageIndices) {
            // Indices are original-list positions, so titles stay correct in either order.
            String title = state.items.get((Integer) index).title;
            ((GridScope) scope).item(index, new GridCell((Integer) index, title, order, onIndexSubmit, focusIndex));
        }
        return null;
    }
}
