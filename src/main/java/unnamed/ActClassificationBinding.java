/*
 * Holds final references to the views of a layout with a collapsing header, four sort tabs and a
 * product list, so callers reach them as fields instead of looking them up by id.
 * ActClassificationBindingImpl maps the inflated tree into an array, casts each slot and passes
 * the views here in parameter order. This constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view. The fields are final, so each
 * keeps the view it was given for the binding's lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hs.views.editText.ClearEditText;
import com.youth.banner.Banner;

/**
 * Binding base of act_classification (ClassificationAct): a collapsing header with back button,
 * title, search box and banner, four sort tabs, and a product list with an empty view. The
 * present ActClassificationBindingImpl is its impl; the constructor takes the views in that class's order.
 */
public abstract class ActClassificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final ClearEditText searchInput;

    @NonNull
    public final RelativeLayout emptyView;

    /**
     * Only the sales, date and price tabs have a sort icon; the default tab has a layout and text
     * but no icon.
     */
    @NonNull
    public final ImageView salesSortIcon;

    @NonNull
    public final ImageView dateSortIcon;

    @NonNull
    public final ImageView priceSortIcon;

    @NonNull
    public final LinearLayout defaultSortTab;

    @NonNull
    public final LinearLayout salesSortTab;

    @NonNull
    public final LinearLayout dateSortTab;

    @NonNull
    public final LinearLayout priceSortTab;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView defaultSortText;

    @NonNull
    public final TextView salesSortText;

    @NonNull
    public final TextView dateSortText;

    @NonNull
    public final TextView priceSortText;

    @NonNull
    public final TextView titleText;

    /**
     * Callers must pass the views in exactly this parameter order. Several parameters share a type
     * (four LinearLayouts, five TextViews), so a swapped argument still compiles but binds the
     * wrong view to a field. The impl passes 0 for localFieldCount because the layout declares no
     * variables.
     */
    protected ActClassificationBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar,
            ImageView backButton,
            Banner banner,
            TextView searchButton,
            ClearEditText searchInput,
            RelativeLayout emptyView,
            ImageView salesSortIcon,
            ImageView dateSortIcon,
            ImageView priceSortIcon,
            LinearLayout defaultSortTab,
            LinearLayout salesSortTab,
            LinearLayout dateSortTab,
            LinearLayout priceSortTab,
            RecyclerView productList,
            TextView defaultSortText,
            TextView salesSortText,
            TextView dateSortText,
            TextView priceSortText,
            TextView titleText) {
        // ViewDataBinding keeps the root and sizes its field-observer storage from localFieldCount
        // before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.banner = banner;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.emptyView = emptyView;
        this.salesSortIcon = salesSortIcon;
        this.dateSortIcon = dateSortIcon;
        this.priceSortIcon = priceSortIcon;
        // Tabs are stored in the order default, sales, date, price, the same order as the text and
        // icon fields.
        this.defaultSortTab = defaultSortTab;
        this.salesSortTab = salesSortTab;
        this.dateSortTab = dateSortTab;
        this.priceSortTab = priceSortTab;
        this.productList = productList;
        this.defaultSortText = defaultSortText;
        this.salesSortText = salesSortText;
        this.dateSortText = dateSortText;
        this.priceSortText = priceSortText;
        this.titleText = titleText;
    }
}
