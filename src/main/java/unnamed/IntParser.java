package unnamed;

/**
 * Reads whole numbers typed by the player.
 */
public final class IntParser {

    private IntParser() {
    }

    /**
     * The number the text holds (spaces around it left out); -1 when it holds none, or a negative
     * one.
     */
    public static int parseStringNumber(final String text) {
        try {
            // Null text throws NullPointerException from trim; digits past int range fail parseInt
            // and give -1.
            final int value = Integer.parseInt(text.trim());
            return (value < 0) ? -1 : value;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
