package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * 调度器获取的钩子
 */
public final class SchedulerHooks {

    /**
     * 初始调度器的钩子函数
     */
    private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;

    /**
     * 调度器的钩子函数
     */
    private static volatile Function<Scheduler, Scheduler> schedulerHandler;

    /**
     * 执行钩子函数，忽略其结果并原样返回参数
     *
     * @param f 钩子函数
     * @param param 参数
     */
    @SuppressWarnings("unchecked")
    static <T, R> R applyFunction(Function<T, R> f, T param) {
        try {
            // The hook's own return value is dropped. Any non-fatal exception is rethrown as is,
            // or wrapped in a RuntimeException if checked.
            f.apply(param);
            return (R) param;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * 执行初始调度器的钩子函数
     *
     * @param f 钩子函数
     * @param s 调度器任务
     */
    static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> s) {
        Scheduler result = applyFunction(f, s);
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return result;
    }

    /**
     * 调用任务获取调度器
     * @param s 调度器任务
     */
    static Scheduler callInitScheduler(Callable<Scheduler> s) {
        try {
            // Non-fatal failures are rethrown as is, or wrapped in a RuntimeException if checked.
            // This includes the null check's own exception.
            Scheduler scheduler = s.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * 获取初始调度器
     * @param s 调度器任务
     */
    public static Scheduler initScheduler(Callable<Scheduler> s) {
        Objects.requireNonNull(s, "scheduler == null");
        // The volatile handler is read once into a local, so a concurrent change can't swap it
        // between the null check and the call.
        Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callInitScheduler(s);
        }
        return applyInitHandler(f, s);
    }

    /**
     * 获取调度器
     * @param actual 调度器
     */
    public static Scheduler decorateScheduler(Scheduler actual) {
        Objects.requireNonNull(actual, "scheduler == null");
        // Read once for the same reason as in initScheduler. With no handler, the scheduler passed
        // in is returned unchanged.
        Function<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            return actual;
        }
        return applyFunction(f, actual);
    }
}
