// Stand-in for the UI toolkit the panel was written against.
package runtime;

import coroutines.TaskContext;
import functions.BinaryFunction;

public final class LaunchedTask {
    public final TaskContext context;
    public final BinaryFunction block;

    public LaunchedTask(TaskContext context, BinaryFunction block) {
        this.context = context;
        this.block = block;
        context.launched.add(this);
    }
}
