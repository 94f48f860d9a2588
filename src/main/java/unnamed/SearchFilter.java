package unnamed;

/**
 * Predicate deciding whether an item at an index matches search text.
 */
public interface SearchFilter<D> {
    boolean matches(D data, CharSequence text, int index);
}
