package unnamed;

/**
 * Maps a text to its translated form.
 */
public interface Translator2
{
    String translate(final String text);
}
