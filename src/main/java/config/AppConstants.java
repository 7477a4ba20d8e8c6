package config;

/**
 * The Telegram apps the group-chat invitation opens: the main client, then the alternative one.
 */
public class AppConstants {
    public static final String TG_PACKAGE = "org.telegram.messenger";
    public static final String TG_PACKAGE_ALT = "org.thunderdog.challegram";
}
