// Stand-in for the UI toolkit the panel was written against.
package units;

public final class Units {
    public static long sp(int value) {
        return value;
    }
}
