// Stand-in for the UI toolkit the panel was written against.
package lazy;

import functions.BinaryFunction;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GridScope {
    public final Map<Object, BinaryFunction> items = new LinkedHashMap<>();

    public void item(Object key, BinaryFunction content) {
        items.put(key, content);
    }
}
