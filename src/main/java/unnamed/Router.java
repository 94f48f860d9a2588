/*
 * Keeps one shared instance that owns the route map, the interceptor list and the service map, all
 * of them filled by init; before init, no path has a screen. build turns a path into a postcard.
 * route then looks up the postcard's screen, runs the interceptors one by one unless it is a green
 * channel, and calls start, which makes and launches the Intent. The NavigationCallback hears
 * onStart, then onArrival or onInterrupt, or only onContinue when no screen matches.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's launcher: builds a RoutePostcard for a path, runs it through the interceptors and
 * starts the activity that RouteTable registers for it, with the postcard's extras and flags.
 * Services (autowiring, path replacement) are looked up by their interface.
 */
public final class Router {
    private static final String TAG = "Router";
    private static final Router INSTANCE = new Router();
    private static boolean logging;
    private static boolean debuggable;
    /**
     * Set by init. It is used to init interceptors and services, and as the launch context when
     * none is given.
     */
    private static Application application;

    private final Map<String, BaseRoute> routes = new HashMap<>();
    private final Map<Class<?>, IProvider> services = new HashMap<>();
    private final List<IInterceptor> interceptors = new ArrayList<>();

    public static void init(Application application) {
        Router.application = application;
        // Clearing first makes a repeated init rebuild the table instead of adding a second
        // LoginInterceptor.
        INSTANCE.routes.clear();
        INSTANCE.interceptors.clear();
        RouteTable.loadInto(INSTANCE.routes, INSTANCE.interceptors);
        for (IInterceptor interceptor : INSTANCE.interceptors) {
            interceptor.init(application);
        }
        // Services are registered after application is set, because addService inits each one with
        // it.
        INSTANCE.services.clear();
        INSTANCE.addService(AutowiredService.class, new ArouterAutowiredService());
        INSTANCE.addService(PathReplaceService.class, new NoOpPathReplacer());
    }

    public static void openLog() {
        logging = true;
    }

    public static void openDebug() {
        debuggable = true;
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    private void addService(Class<?> type, IProvider provider) {
        provider.init(application);
        services.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<? extends T> service) {
        // An unregistered type gives null; because the cast is unchecked, a wrong T fails only
        // where the result is used.
        return (T) services.get(service);
    }

    public <T> T navigation(Class<? extends T> service) {
        // Does the same lookup as getService.
        return getService(service);
    }

    /** Fills the target's extra fields from its intent through its $$ARouter$$Autowired class. */
    public void inject(Object target) {
        AutowiredService autowiredService = getService(AutowiredService.class);
        if (autowiredService != null) {
            autowiredService.autowire(target);
        }
    }

    public RoutePostcard build(String path) {
        PathReplaceService replaceService = getService(PathReplaceService.class);
        if (replaceService != null) {
            // The replacer may rewrite the path before the group is derived, so the postcard's
            // path and group both come from the new path.
            path = replaceService.forString(path);
        }
        return new RoutePostcard(path, BaseRoute.groupOf(path));
    }

    Object route(Context context, RoutePostcard postcard, int requestCode, NavigationCallback callback) {
        BaseRoute route = routes.get(postcard.getPath());
        // An unknown path logs a warning, passes the postcard to onContinue and starts nothing.
        if (route == null) {
            Log.w(TAG, "no screen for " + postcard.getPath());
            if (callback != null) {
                callback.onContinue(postcard);
            }
            return null;
        }
        // The route is attached before the interceptors run, so they can read its destination and
        // extra.
        postcard.setRoute(route);
        if (logging) {
            Log.i(TAG, postcard.toString());
        }
        if (callback != null) {
            callback.onStart(postcard);
        }
        // A green-channel postcard skips every interceptor and starts at once.
        if (postcard.isGreenChannel()) {
            return start(context, postcard, requestCode, callback);
        }
        // A one-slot array lets the anonymous chain hand back start's result; it is filled only if
        // the chain continues before intercept returns.
        Object[] result = new Object[1];
        intercept(0, postcard, new InterceptorChain() {
            @Override
            public void onContinue(RoutePostcard postcard) {
                result[0] = start(context, postcard, requestCode, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                if (callback != null) {
                    callback.onInterrupt(postcard);
                }
            }
        });
        return result[0];
    }

    /**
     * Runs the interceptor at index: its continue moves on to index + 1, while its interrupt jumps
     * straight to last, so later interceptors are skipped. With one interceptor, process runs at 0
     * and continues, index 1 equals the size, and last.onContinue starts the screen.
     */
    private void intercept(int index, RoutePostcard postcard, InterceptorChain last) {
        if (index == interceptors.size()) {
            last.onContinue(postcard);
            return;
        }
        interceptors.get(index).process(postcard, new InterceptorChain() {
            @Override
            public void onContinue(RoutePostcard postcard) {
                intercept(index + 1, postcard, last);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                last.onInterrupt(exception);
            }
        });
    }

    private Object start(Context context, RoutePostcard postcard, int requestCode, NavigationCallback callback) {
        // Without a context, the application launches the screen.
        Context from = context == null ? application : context;
        Intent intent = new Intent(from, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        // -1 means no flags were set. setFlags replaces any earlier flags, which is why NEW_TASK
        // is added after it.
        if (postcard.getFlags() != -1) {
            intent.setFlags(postcard.getFlags());
        }
        if (!(from instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A request code only takes effect from an Activity; a negative code, or any other
        // context, uses a plain start.
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode, postcard.getOptionsBundle());
        } else {
            from.startActivity(intent, postcard.getOptionsBundle());
        }
        // The transition is overridden only when both animations are set and the launcher is an
        // Activity.
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && from instanceof Activity) {
            ((Activity) from).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
        if (callback != null) {
            // onArrival is sent right after the start call, not when the screen appears.
            callback.onArrival(postcard);
        }
        return null;
    }
}
