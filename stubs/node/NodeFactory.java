// Stand-in for the UI toolkit the panel was written against.
package node;

import focus.FocusControl;

public final class NodeFactory {
    public UiNode create(FocusControl focusControl) {
        return new UiNode(focusControl);
    }
}
