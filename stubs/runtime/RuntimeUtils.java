// Stand-in for the UI toolkit the panel was written against.
package runtime;

import node.NodeSetter;

public final class RuntimeUtils {
    public static MutableValue mutableValueOf(Object value) {
        return new MutableValue(value);
    }

    public static void set(UiComposer composer, NodeSetter setter, Object value) {
        setter.apply(composer.node(), value);
    }
}
