package app.picker;

import java.util.ArrayList;
import java.util.List;

public final class PickerPaging {
    /**
     * The original-list indices that segment page shows: positions page * 50 up to 50 later or
     * the end of the list, position p being index p, or size - 1 - p when reversed.
     */
    public static List<Integer> orderIndices(int size, int page, boolean reversed) {
        List<Integer> indices = new ArrayList<>();
        for (int position = page * 50; position < Math.min(size, page * 50 + 50); position++) {
            indices.add(reversed ? size - 1 - position : position);
        }
        return indices;
    }
}
