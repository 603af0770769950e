/*
 * Each cell is composed from one original-list index and title. A FocusRequester that survives
 * recompositions is put in the shared order map under that index, so a scroll-and-focus step can
 * find it. A click passes the index to onIndexSubmit, and gaining focus writes the index to the
 * shared focusIndex that reordering reads.
 */
package app.picker;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import focus.FocusRequester;
import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;
import layout.Padding;
import material.ButtonStyles;
import runtime.Composers;
import runtime.MutableValue;
import runtime.UiComposer;
import widgets.UiHelpers;

import java.util.Map;

/**
 * One cell of the grid, composed by invoke(composer, changed); also its button's click, which
 * submits the index, and its focus listener, which records the index as focused.
 */
public final class GridCell implements BinaryFunction, NullaryFunction, UnaryFunction {
    public final int index;
    public final String title;
    public final Map order;
    public final UnaryFunction onIndexSubmit;
    public final MutableValue focusIndex;

    public GridCell(int index, String title, Map order, UnaryFunction onIndexSubmit, MutableValue focusIndex) {
        this.index = index;
        this.title = title;
        this.order = order;
        this.onIndexSubmit = onIndexSubmit;
        this.focusIndex = focusIndex;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        // rememberedValue gives Composers.EMPTY on the first composition only, so a new requester
        // is made once and then reused.
        Object requester = ui.rememberedValue();
        if (requester == Composers.EMPTY) {
            requester = new FocusRequester();
            ui.updateRememberedValue(requester);
        }
        // Each composition overwrites the map entry for this index with the same requester,
        // keeping the map in step with the cells shown.
        order.put(index, requester);
        // this serves twice: as the button's click action through invoke(), and as the focus
        // listener attached with the requester through invoke(Object).
        UiHelpers.button(this, FocusChangedModifierKt.onFocusChanged((FocusRequester) requester, this), true, ButtonStyles.shape(29), ButtonStyles.colors(PickerSections.BORDER_COLOR, PickerSections.TEXT_COLOR, PickerSections.HIGHLIGHT_COLOR, PickerSections.CARD_COLOR, ui, 240), new Padding(6, 6, 6, 6), new LabelContent(title, 1), ui, 0, 0, 0);
        return null;
    }

    @Override
    public Object invoke() {
        // The index is the original-list position, so clicking 第3集 submits 2.
        return onIndexSubmit.invoke(index);
    }

    @Override
    public Object invoke(Object focused) {
        // Losing focus changes nothing, so focusIndex keeps the last cell that had focus.
        if ((Boolean) focused) {
            focusIndex.setValue(index);
        }
        return null;
    }
}
