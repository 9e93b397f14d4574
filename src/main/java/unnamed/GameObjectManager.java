package unnamed;

/**
 * The shared helpers of the message formatters that write game objects in their texts: the
 * markup factory, and the templates (a template is a spell's state at a level, read from the
 * spell manager) with the way a template's reference is written (its key, as text).
 */
public final class GameObjectManager
{
	public static final TemplateManager templateManager = new TemplateManager();
	/**
	 * Read once when the class loads; a later change in ServerContext is not seen here.
	 */
	public static final MarkupFactory markupFactory = ServerContext.markupFactory;

	private GameObjectManager()
	{
	}

	public static final class TemplateManager
	{
		public LeveledSpell getTemplate(final short templateId)
		{
			// Always level 0 of the spell.
			return SpellManager.getInstance().createState(templateId, (short) 0);
		}

		public void append(final MarkupBuilder builder, final Object key)
		{
			// String.valueOf writes a null key as "null".
			builder.appendText(String.valueOf(key));
		}
	}
}
