// Stand-in for the UI toolkit the panel was written against.
package layout;

import runtime.UiComposer;

public final class ColumnPolicies {
    public static ColumnPolicy columnPolicy(SpacedArrangement arrangement, UiComposer composer, int changed) {
        return new ColumnPolicy();
    }
}
