package unnamed;

/**
 * A request to open a route, handed to a RouteProcessorFactory.
 */
public interface RouteRequest {
}
