/*
 * Keeps the back button, tab indicator and page pager of one layout in final fields. A subclass
 * finds these views in the inflated tree and passes them to the constructor, which first hands the
 * rest to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of act_group_order that GroupOrderAct reads. The mapper's impl class passes them in.
 */
public abstract class ActGroupOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    protected ActGroupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            MagicIndicator magicIndicator,
            ViewPager viewPager) {
        // ViewDataBinding must be set up before any final view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
