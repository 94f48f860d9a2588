/*
 * Base class that extends AtomicInteger and makes offer final. Calling offer always throws
 * UnsupportedOperationException, so subclasses cannot take items through the queue side.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 不支持 tryOnNext 调用的抽象基类
 */
public abstract class NonFusingSubscriber<T> extends AtomicInteger implements QueueDisposable<T> {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T item) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
