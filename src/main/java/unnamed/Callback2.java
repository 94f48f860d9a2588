package unnamed;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface Callback2{
    void onResult(String result);
}
