package unnamed;

/**
 * What happened to one navigation: onStart once its screen is found, onContinue when no screen is
 * registered for its path, onInterrupt when an interceptor stopped it, onArrival once started.
 */
public interface NavigationCallback {
    void onStart(RoutePostcard postcard);

    void onContinue(RoutePostcard postcard);

    void onInterrupt(RoutePostcard postcard);

    void onArrival(RoutePostcard postcard);
}
