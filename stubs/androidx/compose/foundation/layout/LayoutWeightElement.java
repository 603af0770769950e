// Stand-in for the UI toolkit the panel was written against.
package androidx.compose.foundation.layout;

import ui.UiModifier;

public final class LayoutWeightElement extends UiModifier {
    public LayoutWeightElement(float weight) {
    }
}
