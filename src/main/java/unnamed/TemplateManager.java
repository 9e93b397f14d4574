package unnamed;

/**
 * Keeps the templates' definitions by template id.
 */
public class TemplateManager
{
    public static final TemplateManager INSTANCE = new TemplateManager();

    private final IntMap<TemplateDefinition> definitions = new IntMap<TemplateDefinition>();

    /** Keeps the definition under its id, in place of one kept before. */
    public void register(final int id, final TemplateDefinition definition)
    {
        this.definitions.put(id, definition);
    }

    /** The definition of this id; null when none is kept. */
    public TemplateDefinition getTemplate(final int id)
    {
        return this.definitions.get(id);
    }

    /** The definition of the building the ref names: the one of the ref's id; null when none is known. */
    public static SpellTemplate getTemplate(final EntityRef building)
    {
        // The id is cut to a short, so ids outside -32768..32767 wrap: 65537 becomes 1.
        return SpellTemplate.getById((short) building.getId());
    }
}
