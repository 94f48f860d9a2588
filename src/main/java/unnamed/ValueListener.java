/*
 * Callback that receives a long value together with an int status.
 */
package unnamed;

public interface ValueListener {
    public void onUpdate(long value, int status);
}
