package shopserver;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/** For the order screen tests: the server's state where no app call sets it (a membership). */
public final class OrdersTestAccess {
    private OrdersTestAccess() {
    }

    /** Makes the user a member (as a paid VIP level would). */
    public static void makeVip(ShopServer server, long userId) throws ReflectiveOperationException {
        Field field = ShopServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Store store = (Store) field.get(server);
        synchronized (store) {
            for (JsonObject u : store.users) {
                if (Store.lng(u, "userId") == userId) {
                    u.addProperty("userVip", "1");
                }
            }
        }
    }
}
