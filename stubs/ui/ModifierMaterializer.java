// Stand-in for the UI toolkit the panel was written against.
package ui;

import runtime.UiComposer;

public final class ModifierMaterializer {
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
