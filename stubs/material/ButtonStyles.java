// Stand-in for the UI toolkit the panel was written against.
package material;

import runtime.UiComposer;

public final class ButtonStyles {
    public static ButtonShape shape(int defaults) {
        return new ButtonShape();
    }

    public static long[] colors(long container, long content, long focusedContainer, long focusedContent, UiComposer composer, int changed) {
        return new long[] {container, content, focusedContainer, focusedContent};
    }
}
