/*
 * Turns a banner's target type into a navigation. The three goods-detail types open a product page
 * with the banner's target params as the long extra id. The image type opens the web page with the
 * banner's name, its detail and a type of 5.
 */
package unnamed;

import com.ml.android.module.bean.home.rec.BannerBean;

public class BannerRouter {
    /**
     * 路由
     */
    public static void route(BannerBean bannerBean) {
        if (StringUtils.isEmpty(bannerBean.getTargetType())) {
            return;
        }
        switch (bannerBean.getTargetType()) {
            // collageGoodsDetail and activityGoodsDetail build identical postcards; only
            // selfGoodsDetail goes to the mall product page.
            case "collageGoodsDetail":
                // 成团商品详情
                RoutePostcard postcard6 = Router.getInstance().build("/factory/groupProductDetail");
                postcard6.withLong("id", bannerBean.getTargetParams());
                postcard6.navigate();
                break;
            case "activityGoodsDetail":
                //活动商品详情
                RoutePostcard postcard = Router.getInstance().build("/factory/groupProductDetail");
                postcard.withLong("id", bannerBean.getTargetParams());
                postcard.navigate();
                break;
            case "selfGoodsDetail":
                //商城商品详情
                RoutePostcard postcard2 = Router.getInstance().build("/factory/mallProductDetail");
                postcard2.withLong("id", bannerBean.getTargetParams());
                postcard2.navigate();
                break;
            case "image":
                RoutePostcard postcard3 = Router.getInstance().build("/factory/web");
                postcard3.withString("title", bannerBean.getName());
                postcard3.withInt("type",5);
                postcard3.withString("data",bannerBean.getDetail());
                postcard3.navigate();
                break;
            // Any other type is ignored without navigation.
            default:
        }
    }
}
