package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs submitted work one after another by continuing the provided ExecutorService with the
 * previous task. {@link #execute} hands a runnable straight to the executor.
 */
public class SerialExecutor implements Executor {
    private final Object lock = new Object();
    private final ExecutorService executor;

    /**
     * Starts as an already completed task, so the first submitted job runs at once.
     */
    private Task<?> lastTask = Tasks.forResult(null);

    SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * The previous task is ignored, so a failed or cancelled predecessor does not stop the next
     * job.
     */
    private static Task runTask(Runnable runnable, Task toBeAwaited) {
        runnable.run();
        return Tasks.forResult(null);
    }

    /**
     * Returning the callable's task makes the chain wait until that task completes too.
     */
    private static Task callTask(Callable callable, Task toBeAwaited) throws Exception {
        return (Task) callable.call();
    }

    /** Returns the internal ExecutorService. */
    public ExecutorService getExecutor() {
        return executor;
    }

    /** Executes a runnable task in the provided executor. */
    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Runs a runnable task, after the previous task has finished. */
    public Task<Void> submit(Runnable runnable) {
        // The lock makes reading and replacing lastTask one step, so two submits cannot both chain
        // onto the same predecessor.
        synchronized (lock) {
            return (Task<Void>) (lastTask = lastTask.continueWithTask(executor, task -> runTask(runnable, task)));
        }
    }

    /**
     * Runs a Callable that returns a Task, after the previous task has finished.
     *
     * <p>The returned Task has to complete before the following tasks are run.
     */
    public <T> Task<T> submitCallable(Callable<Task<T>> callable) {
        synchronized (lock) {
            return (Task<T>) (lastTask = lastTask.continueWithTask(executor, task -> callTask(callable, task)));
        }
    }
}
