/*
 * Supplies three executors built once in the constructor: one that posts runnables to a handler on
 * the main looper, an E_2 wrapping the background executor passed in, and a coroutine dispatcher
 * obtained from that E_2 through d0_2.b. The getters only return these shared instances.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.E_2;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.d0_2;

public class MainThreadExecutor implements SessionHelper {
    final Handler mainHandler;
    private final Executor mainThreadExecutor;
    private final E_2 workManagerExecutor;
    private final CoroutineDispatcher dispatcher;

    public MainThreadExecutor(Executor backgroundExecutor) {
        // The handler is bound to the main looper, so commands posted through it run on the main
        // thread whichever thread submits them.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                // post only queues the command, so it runs later even when execute is called from
                // the main thread itself.
                mainHandler.post(command);
            }
        };

        this.workManagerExecutor = new E_2(backgroundExecutor);
        this.dispatcher = d0_2.b(workManagerExecutor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public E_2 getWorkManagerExecutor() {
        return workManagerExecutor;
    }

}
