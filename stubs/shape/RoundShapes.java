// Stand-in for the UI toolkit the panel was written against.
package shape;

public final class RoundShapes {
    public static RoundShape rounded(float radius) {
        return new RoundShape();
    }
}
