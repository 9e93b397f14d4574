package unnamed;

/**
 * The text formatting helpers of the chat's message formatters: where their markup builders come
 * from (the shared markup factory), and how a guild status is written in markup (its translated name, the text of its key).
 */
public final class TextFormatting
{
	/**
	 * This is read once, when the class loads. A later change to ServerContext.markupFactory, or a
	 * null there at that time, stays as it was read.
	 */
	public static final MarkupFactory builderFactory = ServerContext.markupFactory;
	public static final StatusWriter statusWriter = new StatusWriter();

	private TextFormatting()
	{
	}

	public static final class StatusWriter
	{
		public void write(final MarkupBuilder builder, final GuildStatus status)
		{
			// A null status still appends, with an empty text.
			builder.appendText(status == null ? "" : LocalizationManager.getInstance().getString(status.getKey()));
		}
	}
}
