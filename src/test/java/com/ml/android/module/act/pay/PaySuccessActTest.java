package com.ml.android.module.act.pay;

import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static org.junit.Assert.assertEquals;

import com.ml.android.module.bean.user.MessageEvent;
import com.ml.group.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaySuccessActTest {

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void backToHomeAsksTheMainScreenForTheHomeTab() throws Exception {
        PaySuccessAct act = launch(route("/factory/paySuccess", p -> { }));
        act.findViewById(R.id.tv_back_home).performClick();
        assertEquals(2, EventBus.getDefault().getStickyEvent(MessageEvent.class).getType());
    }
}
