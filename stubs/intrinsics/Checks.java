// Stand-in for the UI toolkit the panel was written against.
package intrinsics;

import java.util.Objects;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
