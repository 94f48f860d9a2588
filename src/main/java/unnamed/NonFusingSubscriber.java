package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 不支持 tryOnNext 调用的抽象基类
 */
public abstract class NonFusingSubscriber<T> extends AtomicInteger implements ObservableSource<T> {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean tryOnNext(T item) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
