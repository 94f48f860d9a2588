/*
 * Receives JPush callbacks. When a user opens a notification, it parses the notification extras
 * JSON with Gson into PushExtras and routes to a screen chosen by type and target. For type
 * "collage", target "goodsDetail" opens the group product detail with the pushed id. Targets "102"
 * to "106" open the group order list on a tab index and also post a sticky OrderIndexEvent
 * carrying the same index. Type "self" opens the mall order list at index 3. The other callbacks
 * call the base receiver, and registration also logs the id.
 */
package com.ml.android.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.ml.android.module.bean.user.OrderIndexEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppLog;
import unnamed.RoutePostcard;
import unnamed.Router;

/**
 * 极光推送自定义接收器
 */
public class MyJPushReceiver extends JPushMessageReceiver {
    public static String regId;
    private static final String TAG = "MyJPushReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);

        String message = " MyJPushReceiver onMessage : " + customMessage.toString();
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        String m = " MyJPushReceiver onNotifyMessageArrived :" + message.toString();
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        String m = " MyJPushReceiver onNotifyMessageOpened :" + message.toString();
        Gson jsonMapper = new Gson();
        // Gson returns null when notificationExtras is null, and the check below then ends the
        // method without navigating. JSON fields that PushExtras does not declare are ignored.
        PushExtras pushExtras = jsonMapper.fromJson(message.notificationExtras,PushExtras.class);
        if (pushExtras == null) {
            return;
        }
        // One event object is created up front, but it is only posted in the numbered-target
        // branches.
        OrderIndexEvent orderIndexEvent = new OrderIndexEvent();
        // A null target is excluded because a switch on a null String throws NullPointerException.
        if("collage".equals(pushExtras.getType()) && pushExtras.getTarget() != null){
            // Any target not listed below matches no case, and nothing happens.
            switch (pushExtras.getTarget()){
                case "goodsDetail":
                    RoutePostcard routePostcardD = Router.getInstance().build("/factory/groupProductDetail");
                    // Only this branch reads the pushed id, and it posts no event.
                    routePostcardD.withLong("id", pushExtras.getId());
                    routePostcardD.navigate();
                    break;
                // The target codes map to order tabs as 102 to 2, 103 to 1, 104 to 3, 105 to 4 and
                // 106 to 5. Each branch puts the same number in the route extra and in the event
                // index.
                case "102":
                    RoutePostcard routePostcardT = Router.getInstance().build("/factory/groupOrder");
                    routePostcardT.withInt("index",2);
                    routePostcardT.navigate();
                    orderIndexEvent.setIndex(2);
                    // A sticky post keeps the latest OrderIndexEvent, so a subscriber that
                    // registers after the navigation still receives this index.
                    EventBus.getDefault().postSticky(orderIndexEvent);
                    break;
                case "103":
                    RoutePostcard routePostcardF = Router.getInstance().build("/factory/groupOrder");
                    routePostcardF.withInt("index",1);
                    routePostcardF.navigate();
                    orderIndexEvent.setIndex(1);
                    EventBus.getDefault().postSticky(orderIndexEvent);
                    break;
                case "104":
                    RoutePostcard routePostcardFI = Router.getInstance().build("/factory/groupOrder");
                    routePostcardFI.withInt("index",3);
                    routePostcardFI.navigate();
                    orderIndexEvent.setIndex(3);
                    EventBus.getDefault().postSticky(orderIndexEvent);
                    break;
                case "105":
                    RoutePostcard routePostcardFIF = Router.getInstance().build("/factory/groupOrder");
                    routePostcardFIF.withInt("index",4);
                    routePostcardFIF.navigate();
                    orderIndexEvent.setIndex(4);
                    EventBus.getDefault().postSticky(orderIndexEvent);
                    break;
                case "106":
                    RoutePostcard routePostcardFIFS = Router.getInstance().build("/factory/groupOrder");
                    routePostcardFIFS.withInt("index",5);
                    routePostcardFIFS.navigate();
                    orderIndexEvent.setIndex(5);
                    EventBus.getDefault().postSticky(orderIndexEvent);
                    break;
            }
        }else if("self".equals(pushExtras.getType())){
            // Unlike the collage order routes, this path posts no OrderIndexEvent, so only the
            // route extra carries the index.
            RoutePostcard routePostcard = Router.getInstance().build("/factory/mallOrder");
            routePostcard.withInt("index",3);
            routePostcard.navigate();
        }

    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        // The registration id is only logged here.
        AppLog.debug(" MyJPushReceiver onRegister :" + registrationId);
    }
}
