// Stand-in for the UI toolkit the panel was written against.
package layout;

public final class Arrangements {
    public static final HorizontalArrangement spaceBetween = new HorizontalArrangement();
}
