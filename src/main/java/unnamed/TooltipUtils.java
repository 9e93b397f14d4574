package unnamed;

import java.util.regex.Pattern;

/**
 * What the spell tooltips are written with (SpellEffectDescription): the count text they show
 * (none), the formatter of a spell's effects for the local player, the markup builders, and the
 * pattern of the tags that a spell's values replace.
 */
public final class TooltipUtils
{
	/** The count text a spell's effect list shows with: none. */
	public static final int DEFAULT_OPTIONS = 0;

	/**
	 * The constructor is private, so this shared instance is the only one.
	 */
	public static final EffectFormatter EFFECT_FORMATTER = new EffectFormatter();

	/**
	 * The constructor is private, so this shared instance is the only one.
	 */
	public static final Markup MARKUP = new Markup();

	/** A tag: two letters between square brackets (chosen form), such as [ap] or [el]. */
	public static final Pattern TAG_PATTERN = Pattern.compile("\\[([A-Za-z]{2})\\]");

	/** The text key of a target label, followed by the target's kind (puppet, totem, enemy, caster). */
	public static final String TARGET_LABEL_KEY = "spellDescription.target.";

	private TooltipUtils()
	{
	}

	/** An element's name as a tooltip shows it: in bold. */
	public static String formatElement(final String elementName)
	{
		// A new builder on each call; the name is wrapped in bold markup.
		return new MarkupBuilder().openBold().appendText(elementName).closeBold().finish();
	}

	/** Makes the markup builders of the tooltips. */
	public static final class Markup
	{
		private Markup()
		{
		}

		public MarkupBuilder newBuilder()
		{
			return new MarkupBuilder();
		}
	}

	/**
	 * Formats a spell's effects for the local player: the character the values are read for, the
	 * fight they are read in, and the labels of the targets.
	 */
	public static final class EffectFormatter
	{
		private EffectFormatter()
		{
		}

		/**
		 * Whether the spell's effects are described as usable: the spell is known (a level above
		 * 0) or usable at level 0.
		 */
		public boolean getDescription(final LeveledSpell spell)
		{
			// Level 0 counts as usable only when the definition allows it.
			return spell.getLevel() > 0 || spell.getDefinition().isUsableAtLevelZero();
		}

		/** Appends the label of the target kind (its text), then a space. */
		public MarkupBuilder appendTargetLabel(final MarkupBuilder builder, final String targetType)
		{
			// The key is the prefix followed by the kind, e.g. "spellDescription.target.enemy". A
			// space follows the bold label.
			return builder.openBold().appendText(LocalizationManager.getInstance().getString(TARGET_LABEL_KEY + targetType)).closeBold().appendText(" ");
		}

		/** The character the values are read for: the local player. */
		public CharacterBase getContext()
		{
			return GameContext.getInstance().getActiveManager();
		}

		/** What the costs are read in: the local player's fight, null out of fights. */
		public Object getContextData()
		{
			final CharacterBase context = this.getContext();
			// Null when there is no active character as well as out of fights.
			return context == null ? null : context.getCurrentFight();
		}

		public String getCharacterName()
		{
			final CharacterBase context = this.getContext();
			// Gives an empty string, not null, when there is no active character.
			return context == null ? "" : context.getName();
		}
	}
}
