// Stand-in for the UI toolkit the panel was written against.
package layout;

public final class Padding {
    public Padding(float start, float top, float end, float bottom) {
    }
}
