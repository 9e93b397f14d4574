package unnamed;

/**
 * The template of an {@link IntKey} definition: it holds the key's value.
 */
public class IntKeyTemplate implements CachedTemplate
{
    private final int value;

    public IntKeyTemplate(final IntKey key)
    {
        // The int is read once; the template keeps the value the key had here.
        this.value = key.getValue();
    }

    public int getValue()
    {
        return this.value;
    }
}
