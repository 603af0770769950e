// Stand-in for the UI toolkit the panel was written against.
package graphics;

public final class ColorOps {
    public static final long transparent = 0L;

    public static long withAlpha(long color, float alpha) {
        return (color & 0xFFFFFFL) | (long) (alpha * 255) << 24;
    }
}
