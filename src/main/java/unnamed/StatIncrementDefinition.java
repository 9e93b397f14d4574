package unnamed;

/**
 * The definition of a template that moves a stat by a fixed amount ({@link StatIncrementListener}).
 */
public class StatIncrementDefinition implements TemplateDefinition, StatSource
{
    private final int value;

    public StatIncrementDefinition(final int value)
    {
        // Kept as given and returned by getValue; it may be negative.
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return this.value;
    }
}
