/*
 * Holds seven views of a layout as final fields that the constructor sets once: an icon, two
 * texts, a list, a switch and two more texts. A subclass supplies them after it maps the layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;

    /**
     * Each view argument goes to the field of the same name, in this order, and the first three
     * arguments pass to ViewDataBinding.
     */
    protected ActVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText, TextView subtitleText, RecyclerView itemList, Switch toggleSwitch, TextView valueText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.toggleSwitch = toggleSwitch;
        this.valueText = valueText;
        this.footerText = footerText;
    }


}
