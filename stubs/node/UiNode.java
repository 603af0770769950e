// Stand-in for the UI toolkit the panel was written against.
package node;

import androidx.compose.foundation.BorderModifierNodeElement;
import focus.FocusControl;
import focus.FocusRequester;
import functions.NullaryFunction;
import functions.UnaryFunction;
import graphics.SolidFill;
import layout.RowPolicy;
import lazy.LazyScrollState;
import runtime.LocalsMap;
import ui.EmptyModifier;
import ui.HandlerElement;
import ui.UiModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

public final class UiNode {
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;
    public final FocusControl focusControl;
    public Object measurePolicy;
    public LocalsMap locals;
    public int keyHash;
    public UiModifier modifier = EmptyModifier.instance;
    public String text;
    public String description;
    public SolidFill border;
    public NullaryFunction onClick;
    public boolean enabled;
    public String value;
    public UnaryFunction onValueChange;
    public UnaryFunction onDone;
    public LazyScrollState scroll;

    public UiNode(FocusControl focusControl) {
        this.focusControl = focusControl;
    }

    public void setModifier(UiModifier modifier) {
        this.modifier = modifier;
        for (UiModifier element : modifier.elements) {
            if (element instanceof FocusRequester) {
                ((FocusRequester) element).node = this;
            } else if (element instanceof BorderModifierNodeElement) {
                border = ((BorderModifierNodeElement) element).fill;
            }
        }
        // Semantics blocks run at once on each modifier change, with the node itself as argument,
        // unlike the library, which gives them a property receiver.
        for (UnaryFunction semantics : handlers(HandlerElement.SEMANTICS)) {
            semantics.invoke(this);
        }
    }

    public List<UnaryFunction> handlers(int kind) {
        List<UnaryFunction> found = new ArrayList<>();
        for (UiModifier element : modifier.elements) {
            if (element instanceof HandlerElement && ((HandlerElement) element).kind == kind) {
                found.add(((HandlerElement) element).function);
            }
        }
        return found;
    }

    /** Matches a description, a text or a button's content text. */
    public UiNode find(String label) {
        String own = text != null ? text : onClick != null && !children.isEmpty() ? children.get(0).text : null;
        if (label.equals(description) || label.equals(own)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.find(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringJoiner inner = new StringJoiner(measurePolicy instanceof RowPolicy || scroll != null ? "  " : "\n");
        for (UiNode child : children) {
            inner.add(child.toString());
        }
        String shown = text != null ? text
                : scroll != null ? "grid @" + scroll.firstVisibleItem + (children.isEmpty() ? "" : "  " + inner)
                : onValueChange != null ? (border != null && border.color >>> 24 != 0 ? "*<" : "<") + inner + ">"
                : onClick != null ? (enabled ? "[" + inner + "]" : "(" + inner + ")")
                : inner.toString();
        return (focusControl.focused == this ? ">" : "") + shown;
    }
}
