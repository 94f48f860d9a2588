/*
 * Supplies empty onStart, onContinue and onInterrupt handlers, so subclasses override only the
 * navigation events they need.
 */
package unnamed;

public abstract class AbstractRouteCallback implements NavigationCallback {

    @Override
    public void onStart(RoutePostcard postcard) {
    }

    @Override
    public void onContinue(RoutePostcard postcard) {
    }

    @Override
    public void onInterrupt(RoutePostcard postcard) {
    }
}
