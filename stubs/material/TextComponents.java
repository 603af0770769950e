// Stand-in for the UI toolkit the panel was written against.
package material;

import node.UiNode;
import runtime.UiComposer;
import ui.EmptyModifier;
import ui.UiModifier;

public final class TextComponents {
    /**
     * Styling and line-limit arguments are ignored here, while the library's text applies them.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onLayout, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.openNode();
        node.text = text;
        node.setModifier(modifier == null ? EmptyModifier.instance : modifier);
        composer.end(true);
    }
}
