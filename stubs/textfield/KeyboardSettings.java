// Stand-in for the UI toolkit the panel was written against.
package textfield;

public final class KeyboardSettings {
    public KeyboardSettings(int options) {
    }
}
