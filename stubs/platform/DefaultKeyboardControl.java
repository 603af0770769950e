// Stand-in for the UI toolkit the panel was written against.
package platform;

public final class DefaultKeyboardControl implements KeyboardControl {
    public boolean shown;

    @Override
    public void hide() {
        shown = false;
    }
}
