package unnamed;

/**
 * What RedPacketView reports: the open button's spin starting and ending, and the close button.
 */
public interface RedPacketAnimationListener {
    void onAnimationStart();

    /** The spin has ended: the packet is open and its amount may be fetched and shown. */
    void onAnimationEnd();

    void onClose();
}
