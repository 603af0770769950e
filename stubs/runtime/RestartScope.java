// Stand-in for the UI toolkit the panel was written against.
package runtime;

import functions.BinaryFunction;

import java.util.Set;

/** Invalidated when a value it read changes, then re-run through updateBlock. */
public final class RestartScope {
    /** The innermost scope being composed; null outside composition. */
    static RestartScope current;

    public BinaryFunction updateBlock;
    RestartScope outer;
    boolean invalid;

    static void read(Set<RestartScope> readers) {
        if (current != null) {
            readers.add(current);
        }
    }

    static void invalidate(Set<RestartScope> readers) {
        for (RestartScope scope : readers) {
            scope.invalid = true;
        }
    }
}
