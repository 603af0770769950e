// Stand-in for the UI toolkit the panel was written against.
package node;

public interface NodeSetter {
    void apply(UiNode node, Object value);
}
