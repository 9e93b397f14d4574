package unnamed;

import java.util.Locale;

/**
 * The operating system the client runs on, from the os.name property.
 */
public enum OperatingSystem {
    WINDOWS,
    MAC,
    LINUX,
    OTHER;

    private static final OperatingSystem CURRENT = detect(System.getProperty("os.name", ""));

    static OperatingSystem detect(final String osName) {
        final String name = osName.toLowerCase(Locale.ROOT);
        if (name.startsWith("windows")) {
            return WINDOWS;
        }
        if (name.startsWith("mac")) {
            return MAC;
        }
        if (name.contains("linux")) {
            return LINUX;
        }
        return OTHER;
    }

    public static OperatingSystem getCurrent() {
        return CURRENT;
    }

    /** On MAC the Meta (command) key plays the part of Ctrl. */
    public static boolean metaActsAsCtrl() {
        return CURRENT == MAC;
    }
}
