// Stand-in for the UI toolkit the panel was written against.
package ui;

import java.util.ArrayList;
import java.util.List;

/** A chain of elements; an element is a chain of itself alone. */
public class UiModifier {
    public final List<UiModifier> elements;

    protected UiModifier() {
        elements = List.of(this);
    }

    UiModifier(List<UiModifier> elements) {
        this.elements = elements;
    }

    public UiModifier then(UiModifier other) {
        List<UiModifier> chain = new ArrayList<>(elements);
        chain.addAll(other.elements);
        return new UiModifier(chain);
    }
}
