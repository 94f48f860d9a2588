package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A popup shown over an activity; State is its three-valued setting (unset, on, off).
 */
public abstract class OverlayPopup {
    public enum State {
        NONE, TRUE, FALSE
    }

    /** The popups shown now; a popup adds itself when shown and removes itself when gone. */
    private static final List<OverlayPopup> popups = new CopyOnWriteArrayList<>();
    protected Activity activity;
    protected View view;
    protected boolean dismissed;

    public static List<OverlayPopup> getPopups() {
        return popups;
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
