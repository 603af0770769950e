// Stand-in for the UI toolkit the panel was written against.
package ui;

import functions.UnaryFunction;

public final class HandlerElement extends UiModifier {
    public static final int KEY = 0;
    public static final int FOCUS = 1;
    public static final int SEMANTICS = 2;

    public final int kind;
    public final UnaryFunction function;

    public HandlerElement(int kind, UnaryFunction function) {
        this.kind = kind;
        this.function = function;
    }
}
