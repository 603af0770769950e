// Stand-in for the UI toolkit the panel was written against.
package lazy;

public final class GridColumns {
    /** Cells a line of the grid. */
    public final int count = 10;
}
