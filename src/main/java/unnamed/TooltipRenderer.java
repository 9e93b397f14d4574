package unnamed;

/**
 * Writes an effect's tooltip line: its description, as the tooltip formats the line.
 */
public interface TooltipRenderer
{
	/**
	 * Appends the effect's line as the context formats it (MessageContext.format); -1 and nothing
	 * appended when the effect shows nothing.
	 */
	int render(MarkupBuilder builder, EffectDefinition effect, MessageContext context);
}
