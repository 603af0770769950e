// Stand-in for the UI toolkit the panel was written against.
package typography;

/** Text styles have no effect on the text screen. */
public final class TextAppearance {
    public TextAppearance(long color, long fontSize, Object fontWeight, long letterSpacing, int align, long lineHeight, int defaults) {
    }
}
