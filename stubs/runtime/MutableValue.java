// Stand-in for the UI toolkit the panel was written against.
package runtime;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class MutableValue {
    private final Set<RestartScope> readers = new LinkedHashSet<>();
    private Object value;

    MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        RestartScope.read(readers);
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            // Only flags the reading scopes invalid, whereas Compose state writes also schedule
            // recomposition.
            RestartScope.invalidate(readers);
        }
    }
}
