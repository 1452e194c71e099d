package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskUtils {
    /**
     * Runs continuations on whichever thread completes the task, so the outcome is passed on
     * without another thread hop.
     */
    private static final Executor DIRECT_EXECUTOR = Runnable::run;

    /**
     * Runs two tasks and completes with the result or exception of whichever finishes first.
     *
     * <p>The returned task is cancelled only when both tasks have been cancelled.
     */
    public static <T> Task<T> firstSuccessful(Task<T> task1, Task<T> task2) {
        CancellationTokenSource cancellationSource = new CancellationTokenSource();
        TaskCompletionSource<T> res = new TaskCompletionSource<>(cancellationSource.getToken());
        // The first task that ends cancelled sets this; the second cancelled task then finds it
        // true and cancels the result.
        AtomicBoolean successfullyReturned = new AtomicBoolean(false);

        Continuation<T, Task<Void>> onTaskDone =
                task -> {
                    if (task.isSuccessful()) {
                        // The try variants make the first task to finish win, and later outcomes
                        // are ignored.
                        res.trySetResult(task.getResult());
                    } else if (task.getException() != null) {
                        res.trySetException(task.getException());
                    } else if (successfullyReturned.getAndSet(true)) {
                        // This task was cancelled; cancel only once the other one was cancelled too.
                        cancellationSource.cancel();
                    }
                    return Tasks.forResult(null);
                };

        task1.continueWithTask(DIRECT_EXECUTOR, onTaskDone);
        task2.continueWithTask(DIRECT_EXECUTOR, onTaskDone);

        return res.getTask();
    }
}
