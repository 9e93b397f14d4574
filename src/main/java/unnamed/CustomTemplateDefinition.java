package unnamed;

/**
 * A template definition of its own kind: its template ({@link CustomTemplate}) keeps it as it is.
 * No file calls a member of it.
 */
public interface CustomTemplateDefinition extends TemplateDefinition
{
}
