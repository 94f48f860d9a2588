package unnamed;

/**
 * What GoodsSkuDialog tells the product screen: the cart changed (after an add), and which spec is
 * now chosen.
 */
public interface GoodsSkuListener {
    void onCartChanged();

    void onSpecSelected(long skuId, String skuSpec);
}
