/*
 * Labels the node it receives with the description 序号, by which the host and tests find the index
 * field.
 */
package app.picker;

import functions.UnaryFunction;
import node.UiNode;

public final class FieldSemantics implements UnaryFunction {
    public final int tag;

    public FieldSemantics(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver) {
        ((UiNode) receiver).description = "序号";
        return null;
    }
}
