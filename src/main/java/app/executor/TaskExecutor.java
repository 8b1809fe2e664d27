/*
 * An Executor that also answers isMainThread; what that check means is left to implementations.
 */
package app.executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {

    boolean isMainThread();
}
