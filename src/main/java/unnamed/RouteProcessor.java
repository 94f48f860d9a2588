package unnamed;

/**
 * Handles one route request; made by a RouteProcessorFactory.
 */
public interface RouteProcessor {
}
