// Stand-in for the UI toolkit the panel was written against.
package platform;

public final class Locals {
    public static final Object keyboard = "keyboard";
    public static final Object focus = "focus";
}
