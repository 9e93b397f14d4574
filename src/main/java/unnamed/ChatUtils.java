package unnamed;

import java.util.regex.Pattern;

/**
 * Checks on what the player types in the chat.
 */
public final class ChatUtils {
    public static final int MAX_MESSAGE_LENGTH = 512;
    /**
     * This removes "<b>" and "</b>" but leaves a lone "<" or ">".
     */
    private static final Pattern TAGS = Pattern.compile("<[^<>]*>");
    private static final Pattern SPACES = Pattern.compile("\\s+");
    private static final Pattern NAME = Pattern.compile("[\\p{L}][\\p{L}\\-' ]{1,31}");

    private ChatUtils() {
    }

    /**
     * The text as it may be sent: markup tags removed, spaces collapsed, cut to the longest
     * message; null when nothing is left.
     */
    public static String sanitize(String text) {
        if (text == null) {
            return null;
        }
        // Tags go first, then runs of blanks become one space: "  hi <b>there</b>\n you " gives
        // "hi there you".
        String clean = SPACES.matcher(TAGS.matcher(text).replaceAll("")).replaceAll(" ").trim();
        if (clean.isEmpty()) {
            return null;
        }
        // The cut comes after cleaning, so 600 characters keep the first 512.
        return clean.length() > MAX_MESSAGE_LENGTH ? clean.substring(0, MAX_MESSAGE_LENGTH) : clean;
    }

    public static String prepareMessage(String text) {
        return sanitize(text);
    }

    /**
     * Shows the translation of the key as an error in the chat.
     */
    public static void showError(String key) {
        // 3 is ChatManager.LEVEL_ERROR.
        ChatCommandManager.getInstance().send(LocalizationManager.getInstance().getString(key), 3);
    }

    public static void displayError(String key) {
        showError(key);
    }

    /**
     * Whether the key names someone a message can go to: a name of 2 to 32 letters, dashes,
     * quotes or spaces, starting with a letter.
     */
    public static boolean isValid(TargetKey key) {
        // The target is trimmed first. " Bob " passes; "A" is too short; "1abc" starts with a
        // digit.
        return key != null && key.getTarget() != null && NAME.matcher(key.getTarget().trim()).matches();
    }
}
