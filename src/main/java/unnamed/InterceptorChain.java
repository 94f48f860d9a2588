package unnamed;

/**
 * Handed to an interceptor: it either lets the navigation go on or stops it.
 */
public interface InterceptorChain {
    void onContinue(RoutePostcard postcard);

    void onInterrupt(Throwable exception);
}
