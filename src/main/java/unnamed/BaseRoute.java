package unnamed;

/**
 * One entry of the route table: the path, its group (the path's first segment), the activity it
 * opens and its extra mark (2 = the screen needs a signed-in user, see LoginInterceptor).
 */
public class BaseRoute {
    private String path;
    private String group;
    private Class<?> destination;
    private int extra;

    public static BaseRoute build(String path, Class<?> destination, int extra) {
        BaseRoute route = new BaseRoute();
        route.setPath(path);
        route.setGroup(groupOf(path));
        route.destination = destination;
        route.extra = extra;
        return route;
    }

    static String groupOf(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public int getExtra() {
        return extra;
    }

    void setRoute(BaseRoute route) {
        destination = route.destination;
        extra = route.extra;
    }

    @Override
    public String toString() {
        return "RouteMeta{path='" + path + "', group='" + group + "', destination=" + destination + ", extra=" + extra + "}";
    }
}
