// Stand-in for the UI toolkit the panel was written against.
package textfield;

import functions.UnaryFunction;

public final class KeyboardCallbacks {
    public final UnaryFunction onDone;

    public KeyboardCallbacks(UnaryFunction onDone, int defaults) {
        this.onDone = onDone;
    }
}
