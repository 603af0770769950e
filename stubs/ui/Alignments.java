// Stand-in for the UI toolkit the panel was written against.
package ui;

public final class Alignments {
    public static final VerticalAlign centerVertically = new VerticalAlign();
}
