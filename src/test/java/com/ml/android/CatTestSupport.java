package com.ml.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import retrofit2.Call;
import unnamed.ApiResponse;
import unnamed.RoutePostcard;
import unnamed.Router;

/**
 * What screen tests share: opening a route the way the app does and starting the screen it leads
 * to, tapping, finding a list row's view, and asking the server directly.
 */
public final class CatTestSupport {
    /** The seeded user with a pay password (654321), a balance of 500 and an inviter. */
    public static final String PAYER_MOBILE = "13800000002";
    public static final String PAYER_PAY_PASSWORD = "654321";

    private CatTestSupport() {
    }

    /** Navigates to path (extras set by the caller) and answers the intent it started. */
    public static Intent route(String path, Consumer<RoutePostcard> extras) throws InterruptedException {
        RoutePostcard postcard = Router.getInstance().build(path);
        extras.accept(postcard);
        postcard.navigate();
        return startedIntent();
    }

    /** The next screen the app starts, skipping non-activity intents (waits for it; fails if none). */
    public static Intent startedIntent() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        AppTestSupport.waitUntil(() -> app.peekNextStartedActivity() != null
                && (app.peekNextStartedActivity().getComponent() != null || app.getNextStartedActivity() == null));
        return app.getNextStartedActivity();
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Checks that the intent starts the given screen. */
    public static void assertStarts(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The data of a call made straight to the server (as the signed-in user). */
    public static <T> T call(Call<ApiResponse<T>> call) throws Exception {
        ApiResponse<T> response = call.execute().body();
        assertEquals(response.getMsg(), 0, response.getCode());
        return response.getData();
    }

    /** Lays the list out and answers the view with id in row position. */
    public static View row(RecyclerView list, int position, int id) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", holder);
        return id == View.NO_ID ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** Taps a NoDoubleClick button: lets a second pass first, as a user's taps are that far apart. */
    public static void tap(View button) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        button.performClick();
    }

    /** Taps the view with id on the screen and lets the app answer. */
    public static void click(Activity screen, int id) {
        tap(screen.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    /** Types text into the field with id on the screen. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of a TextView found by id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of a TextView found by id on the screen. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The first view of type under root, or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
