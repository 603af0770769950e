/*
 * Restart callback that re-runs PickerSections.ActionChip with the label, selected flag, click
 * action and defaults captured from its last run. The composer is the only argument used, and each
 * re-run passes changed with its lowest bit set.
 */
package app.picker;

import functions.BinaryFunction;
import functions.NullaryFunction;
import runtime.UiComposer;

public final class RestartChip implements BinaryFunction {
    public final String label;
    public final boolean selected;
    public final NullaryFunction onClick;
    public final int changed;
    public final int defaults;

    public RestartChip(String label, boolean selected, NullaryFunction onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PickerSections.ActionChip(label, selected, onClick, (UiComposer) composer, changed | 1, defaults);
        return null;
    }
}
