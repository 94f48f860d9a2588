package unnamed;

/**
 * A queue that is always empty. isEmpty is always true, while dispose and clear do nothing.
 */
public enum EmptyDisposable implements QueueDisposable<Object> {

    INSTANCE,
    NEVER;

    @Override
    public int f(int mode) {
        // Keeps only bit 2 of the requested mode: 3 gives 2, 1 gives 0.
        return mode & 2;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean b(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object d() throws Exception {
        return null;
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
