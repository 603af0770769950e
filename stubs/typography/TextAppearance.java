// Stand-in for the UI toolkit the panel was written against.
package typography;

/** Text styles have no effect on the text screen. */
public final class TextAppearance {
    public static final TextAppearance defaultStyle = new TextAppearance(0L, 0L, null, 0L, 0, 0L, 0);

    public TextAppearance(long color, long fontSize, Object fontWeight, long letterSpacing, int align, long lineHeight, int defaults) {
    }
}
