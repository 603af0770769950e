// Stand-in for the UI toolkit the panel was written against.
package runtime;

import java.util.HashMap;

public final class LocalsMap extends HashMap<Object, Object> {
}
