// Stand-in for the UI toolkit the panel was written against.
package preconditions;

public final class Requirements {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
