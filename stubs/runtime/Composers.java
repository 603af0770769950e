// Stand-in for the UI toolkit the panel was written against.
package runtime;

public final class Composers {
    public static final EmptySlot EMPTY = new EmptySlot();
}
