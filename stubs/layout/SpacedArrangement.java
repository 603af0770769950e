// Stand-in for the UI toolkit the panel was written against.
package layout;

public final class SpacedArrangement extends HorizontalArrangement {
    public SpacedArrangement(float space) {
    }
}
