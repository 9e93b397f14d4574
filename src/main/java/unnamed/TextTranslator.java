package unnamed;

/**
 * Maps a text to its translated form.
 */
public interface TextTranslator
{
    String translate(final String text);
}
