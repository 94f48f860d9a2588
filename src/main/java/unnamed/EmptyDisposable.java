/*
 * Represents a queue that holds nothing and needs no disposal: poll yields null, isEmpty is always
 * true and both offer methods throw. INSTANCE reports itself disposed, while NEVER does not.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;

public enum EmptyDisposable implements QueueDisposable<Object> {

    INSTANCE,
    NEVER;

    @Override
    public int requestFusion(int mode) {
        // Only the ASYNC bit (2) of the requested fusion mode is granted, so 3 gives 2 and 1 gives
        // 0.
        return mode & 2;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() throws Exception {
        return null;
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
        // nothing to do
    }
}
