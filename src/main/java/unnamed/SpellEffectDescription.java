/*
 * Builds effect tooltip text for a leveled spell. For two breeds, format prefixes a target label
 * chosen from the effect's target flags. It then replaces the tags in the text with the spell's
 * values. For an inactive spell at level 0, it greys every non-empty line. The one-argument
 * constructor uses no exclusions and EFFECTS_ONLY display.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpellEffectDescription extends EffectTooltipBuilder<LeveledSpell<? extends SpellDefinition>> {
	public SpellEffectDescription(final LeveledSpell<? extends SpellDefinition> source) {
		this(source, null, null, DamageDisplayMode.EFFECTS_ONLY);
	}

	public SpellEffectDescription(final LeveledSpell<? extends SpellDefinition> source, final @Nullable ArrayList<String> excludedElements, final @Nullable ArrayList<String> excludedSkillNames, final DamageDisplayMode damageDisplayMode) {
		super(source, source.getDefinition().getId(), source.getLevel(), TooltipUtils.EFFECT_FORMATTER.getDescription(source), excludedElements, excludedSkillNames, damageDisplayMode, TooltipUtils.DEFAULT_OPTIONS);
	}

	@Override
	public void setNames(@NotNull final ArrayList<String> names) {
	}

	@Override
	public String format(@NotNull String text, @NotNull final EffectDefinition effect) {
		if (((LeveledSpell)this.source).getDefinition().getBreedId() == ItemType.SADIDA.getShortCode()) {
			String targetType = null;
			final BitMask flags = effect.getTargetFlags();
			// The flags are checked in order puppet, totem, then enemy. When several match, the
			// first one wins.
			if (flags.contains(34359738368L)) {
				targetType = "puppet";
			}
			else if (flags.contains(137438953472L)) {
				targetType = "totem";
			}
			else if (flags.contains(68719476736L) || flags.contains(274877906944L)) {
				targetType = "enemy";
			}
			if (targetType != null) {
				// The label comes first and the original text follows it.
				text = TooltipUtils.EFFECT_FORMATTER.appendTargetLabel(TooltipUtils.MARKUP.newBuilder(), targetType).appendText(text).finish();
			}
		}
		else if (((LeveledSpell)this.source).getDefinition().getBreedId() == ItemType.SACRIER.getShortCode()) {
			String targetType = null;
			// For the second breed, only flag 2 is tested, and it maps to "caster". Other flags
			// leave the text without a label.
			if (effect.getTargetFlags().contains(2L)) {
				targetType = "caster";
			}
			if (targetType != null) {
				text = TooltipUtils.EFFECT_FORMATTER.appendTargetLabel(TooltipUtils.MARKUP.newBuilder(), targetType).appendText(text).finish();
			}
		}
		// The tags are replaced after the label is added, and the builder's own level is passed
		// in.
		text = formatEffectText((LeveledSpell)this.source, this.getLevel(), text);
		// Grey mode applies only when the spell is inactive and at level 0. Each non-empty line
		// gets its own "b0b0b0" text block and a newline, and empty lines are dropped. For
		// example, "A\n\nB" becomes two grey blocks.
		if (((LeveledSpell)this.source).getDefinition().isNotActive() && ((LeveledSpell)this.source).getLevel() == 0) {
			final String[] array = StringCodec.split(text, '\n');
			final MarkupBuilder builder = TooltipUtils.MARKUP.newBuilder();
			for (int i = 0; i < array.length; ++i) {
				if (array[i].length() > 0) {
					builder.openText().color("b0b0b0").appendText(array[i]).closeText().appendNewline();
				}
			}
			return builder.finish();
		}
		return text;
	}

	// Replaces the two-letter tags found in the text by the matching spell values
	public static String formatEffectText(final LeveledSpell source, final short level, String text) {
		// The result comes from a formatter's context character and context data, so its output
		// depends on what that formatter holds at the time of the call.
		Matcher matcher = TooltipUtils.TAG_PATTERN.matcher(text);
		final CharacterBase context = TooltipUtils.EFFECT_FORMATTER.getContext();
		final Object spellLevel = TooltipUtils.EFFECT_FORMATTER.getContextData();
		while (matcher.find()) {
			// Dispatches on the first two characters of group 1. A tag with no case here is left
			// in place, and the search moves on from the current matcher.
			switch (matcher.group(1).charAt(0)) {
				case 'M': {
					switch (matcher.group(1).charAt(1)) {
						case 'r':
							// The replacement shifts every later offset, so a new matcher is
							// built. It scans again from the start of the new text. For example, a
							// cost of 4 puts "4" where the tag was, and the rescan then finds the
							// next tag.
							text = text.substring(0, matcher.start()) + source.getDefinition().getSecondaryCost(source, context, null, spellLevel) + text.substring(matcher.end());
							matcher = TooltipUtils.TAG_PATTERN.matcher(text);
							continue;
					}
					continue;
				}
				case 'l': {
					switch (matcher.group(1).charAt(1)) {
						case 'v':
							// Inserts the context character's level, not the spell level.
							text = new StringBuilder(text.substring(0, matcher.start())).append(context.getLevel()).append(text.substring(matcher.end())).toString();
							matcher = TooltipUtils.TAG_PATTERN.matcher(text);
							continue;
					}
					continue;
				}
				case 'e': {
					switch (matcher.group(1).charAt(1)) {
						case 'l':
							// Element text is formatted from the spell definition's element id.
							final String tagValue = TooltipUtils.formatElement(ElementNames.get(source.getDefinition().getElementId()));
							text = text.substring(0, matcher.start()) + tagValue + text.substring(matcher.end());
							matcher = TooltipUtils.TAG_PATTERN.matcher(text);
							continue;
					}
					continue;
				}
				case 'm': {
					switch (matcher.group(1).charAt(1)) {
						case 'r': {
							// Uses the level argument, not the spell's own level.
							text = text.substring(0, matcher.start()) + source.getDefinition().getMinRangeAt(level) + text.substring(matcher.end());
							matcher = TooltipUtils.TAG_PATTERN.matcher(text);
							continue;
						}
						case 'p': {
							text = text.substring(0, matcher.start()) + source.getDefinition().getSecondaryCostFor(source, (Object)context, (Object)null, spellLevel) + text.substring(matcher.end());
							matcher = TooltipUtils.TAG_PATTERN.matcher(text);
							continue;
						}
					}
					continue;
				}
				case 'w': {
					switch (matcher.group(1).charAt(1)) {
						case 'p':
							text = text.substring(0, matcher.start()) + source.getDefinition().getPrimaryCostFor(source, (Object)context, (Object)null, spellLevel) + text.substring(matcher.end());
							matcher = TooltipUtils.TAG_PATTERN.matcher(text);
							continue;
					}
					continue;
				}
				case 'a': {
					switch (matcher.group(1).charAt(1)) {
						case 'p':
							text = text.substring(0, matcher.start()) + source.getDefinition().getPrimaryCost(source, context, null, spellLevel) + text.substring(matcher.end());
							matcher = TooltipUtils.TAG_PATTERN.matcher(text);
							continue;
					}
					continue;
				}
				case 'c': {
					switch (matcher.group(1).charAt(1)) {
						case 'h':
							// Inserts the formatter's character name.
							text = new StringBuilder(text.substring(0, matcher.start())).append(TooltipUtils.EFFECT_FORMATTER.getCharacterName()).append(text.substring(matcher.end())).toString();
							matcher = TooltipUtils.TAG_PATTERN.matcher(text);
							continue;
					}
					continue;
				}
			}
		}
		return text;
	}
}
