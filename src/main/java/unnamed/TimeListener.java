/*
 * Callback that receives a single long time value.
 */
package unnamed;

public interface TimeListener {
    void onTime(long time);
}
