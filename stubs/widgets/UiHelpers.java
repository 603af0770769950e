// Stand-in for the UI toolkit the panel was written against.
package widgets;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;
import layout.Padding;
import layout.SpacedArrangement;
import lazy.GridColumns;
import lazy.GridScope;
import lazy.LazyScrollState;
import material.ButtonShape;
import node.UiNode;
import runtime.UiComposer;
import ui.UiModifier;

import java.util.Map;

public final class UiHelpers {
    public static int coerceIn(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range");
        }
        return radix;
    }

    /**
     * Shape, colors and padding are ignored here, though the library's button applies them.
     */
    public static void button(NullaryFunction onClick, UiModifier modifier, boolean enabled, ButtonShape shape, long[] colors, Padding padding, BinaryFunction content, UiComposer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.openNode();
        node.onClick = onClick;
        node.enabled = enabled;
        node.setModifier(modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    public static void lazyGrid(GridColumns columns, UiModifier modifier, LazyScrollState state, Padding padding, SpacedArrangement verticalSpacing, SpacedArrangement horizontalSpacing, Object flingBehavior, boolean reverseLayout, Object overscroll, UnaryFunction content, UiComposer composer, int changed) {
        UiNode node = composer.openNode();
        node.scroll = state;
        state.columns = columns.count;
        node.setModifier(modifier);
        GridScope scope = new GridScope();
        content.invoke(scope);
        // Every item is composed on each pass, where a lazy grid composes only the visible ones;
        // padding, spacing and reverseLayout are ignored.
        for (Map.Entry<Object, BinaryFunction> item : scope.items.entrySet()) {
            composer.startGroup(item.getKey());
            item.getValue().invoke(composer, 0);
            composer.end(false);
        }
        composer.end(true);
    }
}
