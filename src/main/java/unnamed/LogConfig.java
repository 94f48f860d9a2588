package unnamed;

/**
 * Whether the app writes its debug log (network bodies and the like).
 */
public final class LogConfig {
    public static boolean enabled;
}
