package unnamed;

/**
 * What {@link TemplateCache} builds from a template's definition and keeps by the template's id:
 * an effect handler, a stat listener or a template of a key or of a custom definition.
 */
public interface CachedTemplate
{
}
