// Stand-in for the UI toolkit the panel was written against.
package lazy;

import runtime.Composers;
import runtime.UiComposer;

public final class LazyStates {
    public static LazyScrollState rememberState(UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == Composers.EMPTY) {
            state = new LazyScrollState();
            composer.updateRememberedValue(state);
        }
        return (LazyScrollState) state;
    }
}
