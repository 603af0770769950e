// Stand-in for the UI toolkit the panel was written against.
package ui;

import java.util.List;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
        super(List.of());
    }
}
