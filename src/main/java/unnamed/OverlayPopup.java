package unnamed;

/**
 * A popup shown over an activity; State is its three-valued setting (unset, on, off).
 */
public abstract class OverlayPopup {
    public enum State {
        NONE, TRUE, FALSE
    }
}
