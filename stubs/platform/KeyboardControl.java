// Stand-in for the UI toolkit the panel was written against.
package platform;

public interface KeyboardControl {
    void hide();
}
