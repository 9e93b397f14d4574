package unnamed;

/**
 * Puts the icon of a name (an area kind: "glyph"...) in a text: an image of the pixmap of that
 * key, at its own size (ServerContext.iconRenderer).
 */
public final class EffectIconRenderer
{
	public MarkupBuilder appendIcon(final MarkupBuilder builder, final String iconKey)
	{
		return builder.appendPixmap(iconKey, -1, -1, null);
	}
}
