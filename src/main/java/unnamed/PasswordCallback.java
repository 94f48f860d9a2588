package unnamed;

/**
 * Receives the password entered in PasswordInputDialog. Has one abstract method, so a lambda can
 * implement it.
 */
public interface PasswordCallback{
    void onResult(String result);
}
