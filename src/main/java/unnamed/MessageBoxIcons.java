/*
 * Names message box icon kinds as the ints 0 to 8 and builds an icon path by formatting the
 * localized messageBoxIconsPath pattern with the chosen int.
 */
package unnamed;

import org.apache.log4j.Logger;

public class MessageBoxIcons {
    private static final Logger LOGGER;
    public static final int NONE = 0;
    public static final int WARNING = 1;
    public static final int ERROR = 2;
    public static final int QUESTION = 3;
    public static final int HELP = 4;
    public static final int CONFIRM = 5;
    public static final int CANCEL = 6;
    public static final int INFO = 7;
    public static final int BUG = 8;
    
    private MessageBoxIcons() {
        super();
    }
    
    public static String getIconPath(final int icon) {
        try {
            return String.format(Messages.getInstance().getString("messageBoxIconsPath"), icon);
        }
        catch (RuntimeException e) {
            MessageBoxIcons.LOGGER.warn(e.getMessage(), e);
            return null;
        }
    }
    
    static {
        LOGGER = Logger.getLogger((Class)MessageBoxIcons.class);
    }
}
