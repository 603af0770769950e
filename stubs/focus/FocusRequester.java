// Stand-in for the UI toolkit the panel was written against.
package focus;

import node.UiNode;
import ui.UiModifier;

public final class FocusRequester extends UiModifier {
    public UiNode node;

    public void requestFocus() {
        node.focusControl.focus(node);
    }
}
