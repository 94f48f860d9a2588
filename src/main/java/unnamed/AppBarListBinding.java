package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of a layout with an app bar, a refreshable list, an image and six text views.
 * Every field is non-null.
 */
public abstract class AppBarListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView hint;

    /**
     * Each view argument is stored in the field of the same name. Only the component, root and
     * local field count reach the base class.
     */
    protected AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView image, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView title, TextView subtitle, TextView count, TextView status, TextView price, TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.image = image;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.status = status;
        this.price = price;
        this.hint = hint;
    }


}
