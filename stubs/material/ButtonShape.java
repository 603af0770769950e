// Stand-in for the UI toolkit the panel was written against.
package material;

public final class ButtonShape {
}
