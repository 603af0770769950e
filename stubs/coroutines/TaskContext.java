// Stand-in for the UI toolkit the panel was written against.
package coroutines;

import runtime.LaunchedTask;

import java.util.ArrayList;
import java.util.List;

public final class TaskContext {
    public final List<LaunchedTask> launched = new ArrayList<>();
}
