// Stand-in for the UI toolkit the panel was written against.
package layout;

import runtime.UiComposer;
import ui.VerticalAlign;

public final class RowPolicies {
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlign align, UiComposer composer, int changed) {
        return new RowPolicy();
    }
}
