package unnamed;

/**
 * The tooltip lines of a spell's effects (ItemTooltipBuilder, for an effect that a spell gives):
 * the effects of the spell at the spell's level, under the id of its definition.
 */
public class EffectTooltipItem extends EffectTooltipBuilder<EventTarget> {

    public EffectTooltipItem(final EventTarget spell) {
        // spell.getDefinition() must not be null. The level is narrowed to short, so 40000 becomes
        // -25536.
        super(spell, spell.getDefinition().getId(), (short) spell.getLevel());
    }

    /**
     * The text of an effect that the source gives, at that level: the source's statistics are
     * put at the level (the values the text shows are read from them) and the text loses its
     * blank ends.
     */
    public static String decorate(final EffectSource source, final short level, final String text) {
        // Setting the level changes the shared statistics object as a side effect. A null text
        // gives the empty string.
        if (source != null && source.statistics != null) {
            source.statistics.setLevel(level);
        }
        return text == null ? "" : text.trim();
    }
}
