/*
 * Base binding for a refund-method screen that exposes an image, a title, a list and a top and a
 * bottom layout as public final fields, filled once by a subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActRefundMethodBinding extends ViewDataBinding {



    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * Views are matched by position, so a subclass must pass them in exactly this order; swapping
     * two views of the same type would still compile but bind the wrong widget.
     */
    protected ActRefundMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView shopImg, ImageView threeIcView, RecyclerView recyclerView, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView shopNameView, TextView titleView, TextView shopAddrView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;

        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
    }
}
