// Stand-in for the UI toolkit the panel was written against.
package shape;

public final class RoundShape {
}
