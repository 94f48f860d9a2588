package com.ml.android.module.act.mine;

import com.ml.android.module.bean.user.rec.UserInfo;
import com.ml.android.network.api.UserService;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import shopserver.WalletRoutes;
import unnamed.ApiClient;

/**
 * What the wallet and VIP screen tests share: the seeded wallet user (balance 1000, real name,
 * bank card, pay password 123456) and the server's clock.
 */
public final class WalletTestSupport {
    public static final String MOBILE = "13900000000";
    public static final String PAY_PASSWORD = "123456";

    private WalletTestSupport() {
    }

    /** The server's clock: today at hour:00 (the withdrawal hours are 09:00 to 18:00). */
    public static void serverTimeAt(int hour) {
        ZoneId zone = ZoneId.systemDefault();
        WalletRoutes.setClock(Clock.fixed(LocalDate.now().atTime(hour, 0).atZone(zone).toInstant(), zone));
    }

    /** The signed-in user as the server now holds it. */
    public static UserInfo serverUser() throws Exception {
        return ApiClient.create(UserService.class).getUserInfo().execute().body().getData().getUserInfo();
    }
}
