/*
 * Base adapter for a tab-style navigator. Subclasses supply the item count, a title view per index
 * and an indicator view. The base class relays change notifications to registered DataSetObservers
 * through one DataSetObservable. Register, unregister and notify are final, so subclasses cannot
 * bypass that observable.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class ObservableAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView createItemView(Context context, int index);

    public abstract IPagerIndicator createHeaderView(Context context);

    public float getItemWeight(Context context, int index) {
        // Every item gets equal weight 1.0 unless a subclass overrides this.
        return 1.0f;
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
