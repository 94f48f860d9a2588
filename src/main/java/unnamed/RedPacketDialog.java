package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The window of the red packet: shows the given content view (dialog_red_packet) in the given
 * dialog theme.
 */
public class RedPacketDialog extends Dialog {

    public RedPacketDialog(Context context, View contentView, int themeResId) {
        super(context, themeResId);
        setContentView(contentView);
    }
}
