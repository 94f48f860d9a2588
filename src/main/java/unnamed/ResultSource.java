/*
 * Lets callers check readiness, then fetch a Message2 result.
 */
package unnamed;

public interface ResultSource{
    boolean isReady();
    Message2 fetchResult();
}
