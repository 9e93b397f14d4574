/*
 * Formats effect messages, turning the guild-status argument of GUILD_STATUS_CHANGED effects into
 * markup text before the usual pattern formatting.
 */
package unnamed;

public class GuildMessageFormatter extends MessageFormatter {

	@Override
	protected String formatMessage(EffectDefinition performedEffect, String inputFormat, Object[] formatArgs, boolean isPrivate, MessageContext context) {
		if(performedEffect.getEffectId() == Game.GUILD_STATUS_CHANGED.getId()){
			// The first argument must be a Number and is narrowed to a byte before the lookup. The
			// array is changed in place, so the caller's formatArgs holds the built markup
			// afterwards.
			GuildStatus status = GuildStatus.fromId((byte) ((Number) formatArgs[0]).intValue());
			MarkupBuilder mb = TextFormatting.builderFactory.createBuilder();
			TextFormatting.statusWriter.write(mb, status);
			formatArgs[0] = mb.build();
		}
		return Formatter.format(inputFormat, formatArgs);
	}
}
