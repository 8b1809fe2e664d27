package app.task;

/**
 * Runs a {@link Task} and hands back whatever the task produced.
 */
public interface TaskRunner {
    /**
     * The result type is whatever the task returns, so callers cast it themselves.
     */
    Object runTask(Task task);

    interface Task {
        Object execute();
    }
}
