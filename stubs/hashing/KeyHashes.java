// Stand-in for the UI toolkit the panel was written against.
package hashing;

import node.NodeSetter;
import runtime.RuntimeUtils;
import runtime.UiComposer;

public final class KeyHashes {
    public static void update(int hash, UiComposer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(value);
        RuntimeUtils.set(composer, setter, value);
    }
}
