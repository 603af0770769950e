// Stand-in for the UI toolkit the panel was written against.
package graphics;

public final class PlainShape {
}
