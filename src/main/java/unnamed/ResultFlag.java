/*
 * Holds a state that starts at -1; isZeroState is true only at 0.
 */
package unnamed;

public class ResultFlag {
    int state = -1;

    public boolean isZeroState() {
        return state == 0;
    }
}
