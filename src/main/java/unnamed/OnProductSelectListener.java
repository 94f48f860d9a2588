package unnamed;

/**
 * Told by GroupSelectDialog which spec (product id and its specification text) is chosen.
 */
public interface OnProductSelectListener {
    void onProductSelected(long id, String specification);
}
