// Stand-in for the UI toolkit the panel was written against.
package node;

import runtime.LocalsMap;
import ui.UiModifier;

public final class NodeSetters {
    public static final NodeFactory factory = new NodeFactory();
    /**
     * The policy is only stored; no node is measured or placed in this stub, unlike the library.
     */
    public static final NodeSetter setMeasurePolicy = (node, value) -> node.measurePolicy = value;
    public static final NodeSetter setLocals = (node, value) -> node.locals = (LocalsMap) value;
    public static final NodeSetter setKeyHash = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter setModifier = (node, value) -> node.setModifier((UiModifier) value);
}
