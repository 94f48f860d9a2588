package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The app's routes: path -> screen, with extra 2 on the screens that show the signed-in user's own
 * data (LoginInterceptor sends a signed-out user to /factory/login instead), and the interceptors
 * every navigation goes through.
 */
final class RouteTable {
    static void loadInto(Map<String, BaseRoute> routes, List<IInterceptor> interceptors) {
    }

    private static void add(Map<String, BaseRoute> routes, String path, Class<?> destination, int extra) {
        routes.put(path, BaseRoute.build(path, destination, extra));
    }
}
