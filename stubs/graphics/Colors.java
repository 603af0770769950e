// Stand-in for the UI toolkit the panel was written against.
package graphics;

public final class Colors {
    public static final PlainShape rectangle = new PlainShape();

    public static long fromArgb(long argb) {
        return argb;
    }
}
