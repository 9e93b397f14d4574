package unnamed;

/**
 * Writes the description of the effects of one action into a markup builder: the action's text
 * (the content text of EFFECT_TEXT_TYPE for the action id) with its {0}, {1}... parameters filled
 * with the effect's parameters at the level of the tooltip, through the message formatter
 * (ItemNameFormatter: the linked-name messages get the rendered name, the others the plain
 * values).
 * <p>
 * Guessed: no file gives the content text type of the effect descriptions; it is taken as 39,
 * the next type after the monster names' 38.
 */
public final class EffectDescriptionFormatter implements TooltipRenderer {
    /** Content text type of the effect descriptions, by action id (guessed, see above). */
    public static final int EFFECT_TEXT_TYPE = 39;

    /** What appendDescription answers for an effect that shows nothing. */
    public static final int NOTHING_SHOWN = -1;

    private static final MessageFormatter FORMATTER = new ItemNameFormatter();

    private final int actionId;

    public EffectDescriptionFormatter(final int actionId) {
        this.actionId = actionId;
    }

    public int getActionId() {
        return this.actionId;
    }

    /**
     * Appends the effect's description; NOTHING_SHOWN when the action has no text, otherwise the
     * number of parameters filled in.
     */
    public int appendDescription(final MarkupBuilder builder, final EffectDefinition effect, final MessageContext context) {
        final LocalizationManager texts = LocalizationManager.getInstance();
        // Checked first, so an action without text appends nothing and fills no arguments.
        if (!texts.hasText(EFFECT_TEXT_TYPE, this.actionId)) {
            return NOTHING_SHOWN;
        }
        final String pattern = texts.getText(EFFECT_TEXT_TYPE, this.actionId);
        // Without a context, parameters are taken at level 0, which gives their base values.
        final short level = context != null ? context.getLevel() : 0;
        final int count = effect.getParamCount();
        // One argument per parameter pair, so parameter i fills {i}. Example: params {10, 2, 5, 0}
        // at level 3 give {16.0, 5.0}.
        final Object[] args = new Object[count];
        for (int i = 0; i < count; i++) {
            args[i] = effect.getParam(i, level);
        }
        // A first parameter above one reads as a plural.
        final boolean plural = count > 0 && Math.abs(effect.getParam(0, level)) > 1.0f;
        builder.appendText(FORMATTER.format(effect, pattern, args, plural, context));
        return count;
    }

    /**
     * Appends the effect's description as the context formats its line (MessageContext.format);
     * NOTHING_SHOWN, and nothing appended, when the action has no text.
     */
    @Override
    public int render(final MarkupBuilder builder, final EffectDefinition effect, final MessageContext context) {
        // Built into a separate builder so that context.format receives the whole line. Nothing
        // reaches the caller's builder when the action has no text.
        final MarkupBuilder description = new MarkupBuilder();
        final int result = this.appendDescription(description, effect, context);
        if (result == NOTHING_SHOWN) {
            return NOTHING_SHOWN;
        }
        final String line = description.finish();
        // Without a context, the line is appended unformatted.
        builder.appendText(context != null ? context.format(line, effect) : line);
        return result;
    }
}
