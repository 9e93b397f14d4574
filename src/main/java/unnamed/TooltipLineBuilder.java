package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * A tooltip of effects whose lines a subclass adds: the lines it adds come before the effect
 * lines (setNames), and each effect line goes through its formatTooltipLine (format).
 */
public abstract class TooltipLineBuilder<EC extends SizedIterable<EffectDefinition>> extends EffectTooltipBuilder<EC> {

    /**
     * Every argument goes unchanged to EffectTooltipBuilder.
     */
    public TooltipLineBuilder(final EC list, final int dialogResId, final short level, final boolean enabled, final ArrayList<String> prefixList, final ArrayList<String> suffixList, final DamageDisplayMode mode, final int countResId) {
        super(list, dialogResId, level, enabled, prefixList, suffixList, mode, countResId);
    }

    /** Adds the subclass's own lines to the tooltip. */
    public abstract void addTooltipLines(@NotNull ArrayList<String> list);

    /** The line of the effect as the tooltip shows it. */
    public abstract String formatTooltipLine(@NotNull String s, @NotNull EffectDefinition effect);

    @Override
    public void setNames(@NotNull final ArrayList<String> list) {
        // Only the subclass's lines are added here, ahead of the effect lines.
        this.addTooltipLines(list);
    }

    @Override
    public String format(@NotNull final String s, @NotNull final EffectDefinition effect) {
        // Each effect line goes through the subclass's formatter.
        return this.formatTooltipLine(s, effect);
    }
}
