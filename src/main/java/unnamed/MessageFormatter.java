package unnamed;

/**
 * Turns the text of an effect's message into what is shown: its placeholders filled with the
 * message's arguments. Subclasses change the rule in formatMessage or in formatText; the first
 * hands on to the second, which fills the placeholders.
 */
public abstract class MessageFormatter
{
	/**
	 * Whether the effect's name is left out of the text.
	 */
	protected boolean nameHidden;

	/**
	 * The text shown for the effect's message.
	 */
	public String format(final EffectDefinition effect, final String pattern, final Object[] args, final boolean flag, final MessageContext context)
	{
		// format goes through formatMessage, so an override there covers every call.
		return this.formatMessage(effect, pattern, args, flag, context);
	}

	protected String formatMessage(final EffectDefinition effect, final String pattern, final Object[] args, final boolean flag, final MessageContext context)
	{
		return this.formatText(effect, pattern, args, flag, context);
	}

	protected String formatText(final EffectDefinition effect, final String pattern, final Object[] args, final boolean flag, final MessageContext context)
	{
		// The base rule uses only the pattern and the args; the effect, flag and context are
		// ignored.
		return Formatter.format(pattern, args);
	}

	public void setNameHidden(final boolean nameHidden)
	{
		this.nameHidden = nameHidden;
	}

	/**
	 * What the effect aims at, as its target criterion reads; empty without one.
	 */
	protected String describeTarget(final EffectDefinition effect)
	{
		// A null effect or an effect without a criterion gives the empty string, never null.
		final CastCriteria criteria = effect == null ? null : effect.getTargetCriteria();
		return criteria == null ? "" : criteria.toString();
	}
}
