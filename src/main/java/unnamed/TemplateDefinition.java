package unnamed;

/**
 * A template's definition, as {@link TemplateManager} gives it by the template's id;
 * {@link TemplateCache} builds the template from it, by its kind.
 */
public interface TemplateDefinition
{
}
