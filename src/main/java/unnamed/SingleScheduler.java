/*
 * RxJava Scheduler backed by one ScheduledExecutorService, made from a thread factory by
 * SchedulerPoolFactory.create and held in an AtomicReference. scheduleDirect submits a task
 * straight to that executor. createWorker hands out ScheduledWorker instances that share the
 * executor, but each tracks its own tasks in a CompositeDisposable, so disposing a worker disposes
 * only its tasks. Both paths pass runnables through RxJavaPlugins.onSchedule first; when the
 * executor rejects a task, they report the RejectedExecutionException to RxJavaPlugins.onError and
 * return EmptyDisposable.INSTANCE.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler that runs its tasks on a ScheduledExecutorService created from a thread factory.
 */
public final class SingleScheduler extends Scheduler {
    final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<ScheduledExecutorService>();

    static final ScheduledExecutorService SHUTDOWN_EXECUTOR;
    static {
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();
    }

    static final RxThreadFactory SINGLE_THREAD_FACTORY;

    static final String KEY_SINGLE_PRIORITY = "rx2.single-priority";

    static {
        // thread priority comes from a system property, clamped to 1..10
        int priority = Math.max(1, Math.min(10, Integer.getInteger(KEY_SINGLE_PRIORITY, 5).intValue()));
        // E.g. rx2.single-priority unset gives 5, 20 gives 10 and 0 gives 1.
        SINGLE_THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", priority, true);
    }


    /**
     * 构造函数
     */
    public SingleScheduler() {
        this(SINGLE_THREAD_FACTORY);
    }

    public SingleScheduler(ThreadFactory threadFactory) {
        // Read later with get() by createWorker and scheduleDirect.
        executor.lazySet(createExecutor(threadFactory));
    }

    static ScheduledExecutorService createExecutor(ThreadFactory factory) {
        return SchedulerPoolFactory.create(factory);
    }


    @Override
    public Worker createWorker() {
        // Each worker keeps the executor current at its creation.
        return new ScheduledWorker(executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // onSchedule lets a registered hook wrap or replace the runnable before it is queued.
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(run));
        try {
            Future<?> f;
            // A zero or negative delay runs the task as soon as possible; otherwise it waits the
            // given time.
            if (delay <= 0) {
                f = executor.get().submit(task);
            } else {
                f = executor.get().schedule(task, delay, unit);
            }
            // The future is attached so that disposing the returned task can cancel it.
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    static final class ScheduledWorker extends Scheduler.Worker {
        final ScheduledExecutorService executor;

        final CompositeDisposable tasks;

        /**
         * volatile so a dispose on one thread is seen by schedule on another.
         */
        volatile boolean disposed;

        ScheduledWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // After dispose, new tasks are not run.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

            // Added to tasks before submission, so the worker's dispose covers the task from the
            // start.
            ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, tasks);
            tasks.add(sr);

            try {
                Future<?> f;
                if (delay <= 0) {
                    // The cast selects the Callable overload, since ScheduledRunnable is both
                    // Runnable and Callable.
                    f = executor.submit((Callable<Object>) sr);
                } else {
                    f = executor.schedule((Callable<Object>) sr, delay, unit);
                }

                sr.setFuture(f);
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, so later schedule calls also return
                // EmptyDisposable.
                dispose();
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return sr;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // Later calls do nothing; only this worker's tasks are disposed, and the shared
            // executor keeps running.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }
    }
}
