/*
 * Starts the reserved screen from an explicit intent with a title extra and checks that this title
 * is shown.
 */
package com.ml.android.module.act.reserved;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ml.group.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reserved hot-fix screen has no route; started by its intent, it shows the injected title.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservedFirstActTest {

    @Test
    public void showsTheTitleItWasStartedWith() {
        // The screen has no route, so the intent names the class directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservedFirstAct.class)
                .putExtra("title", "热修复页面");
        ReservedFirstAct activity = Robolectric.buildActivity(ReservedFirstAct.class, intent).setup().get();

        assertEquals("热修复页面", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
