package com.ml.android;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shopserver.ShopServer;

/**
 * What the order screen tests share: a server holding one seeded order per state for the signed-in
 * user, texts, and the dialogs' buttons.
 */
public final class OrdersTestSupport {
    /** Seeded mall orders: to pay, to ship, to receive (shipped), received. */
    public static final long TO_PAY = 9001, TO_SHIP = 9002, TO_RECEIVE = 9003;
    /** Seeded group orders: won (not shipped), not drawn (red packet to collect), shipped. */
    public static final long GROUP_WON = 9102, GROUP_NOT_DRAWN = 9103, GROUP_SHIPPED = 9105;

    private OrdersTestSupport() {
    }

    /** A fresh server, and the seeded user (who holds the seeded orders) signed in. */
    public static ShopServer startSignedIn() throws Exception {
        ShopServer server = AppTestSupport.startServer();
        AppTestSupport.signIn();
        return server;
    }

    /** Taps the view showing text in the newest open dialog that has one. */
    public static void tapInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (!dialogs.get(i).isShowing()) {
                continue;
            }
            TextView view = findText(dialogs.get(i).getWindow().getDecorView(), text);
            if (view != null) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no open dialog shows " + text);
    }

    /** The newest open dialog, or null. */
    public static Dialog openDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The TextView showing text under root, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
