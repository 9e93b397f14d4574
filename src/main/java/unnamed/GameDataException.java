/*
 * Checked exception carrying only a message, with no cause or extra fields.
 */
package unnamed;

public class GameDataException extends Exception
{
    public GameDataException(final String message) {
        super(message);
    }
}
