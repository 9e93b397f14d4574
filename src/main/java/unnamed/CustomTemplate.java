package unnamed;

/**
 * The template of a {@link CustomTemplateDefinition}: it keeps the definition.
 */
public class CustomTemplate implements CachedTemplate
{
    private final CustomTemplateDefinition definition;

    public CustomTemplate(final CustomTemplateDefinition definition)
    {
        // Kept as given, with no copy or null check; getDefinition returns this same object.
        this.definition = definition;
    }

    public CustomTemplateDefinition getDefinition()
    {
        return this.definition;
    }
}
