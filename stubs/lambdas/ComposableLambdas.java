// Stand-in for the UI toolkit the panel was written against.
package lambdas;

import functions.BinaryFunction;
import runtime.UiComposer;

public final class ComposableLambdas {
    /** The widgets compose their content at each run, so no remembered copy is needed. */
    public static BinaryFunction remember(int key, BinaryFunction lambda, UiComposer composer) {
        return lambda;
    }
}
