// Stand-in for the UI toolkit the panel was written against.
package runtime;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MutableIntValue {
    private final Set<RestartScope> readers = new LinkedHashSet<>();
    private int value;

    public MutableIntValue(int value) {
        this.value = value;
    }

    public int getInt() {
        RestartScope.read(readers);
        return value;
    }

    public void setInt(int value) {
        if (this.value != value) {
            this.value = value;
            // Only flags the reading scopes invalid, whereas Compose state writes also schedule
            // recomposition.
            RestartScope.invalidate(readers);
        }
    }
}
