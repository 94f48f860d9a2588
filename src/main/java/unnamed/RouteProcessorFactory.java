/*
 * Creates the processor that handles a given route request.
 */
package unnamed;

public interface RouteProcessorFactory {
	RouteProcessor createProcessor(RouteRequest request);
}
