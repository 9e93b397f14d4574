package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The text lines of a plain list of effects, built as {@link EffectTooltipBuilder} builds them
 * (its shorthand settings: active, no extra lines, effects only), with its two hooks under the
 * names the subclasses use: {@link #formatEffect} for the text of each effect (the builder's
 * {@code format}) and {@link #mergeLines} for the finished list of lines (the builder's
 * {@code setTags}). The list is read through an {@link ItemListWrapper}.
 */
public class BaseTextFormatter extends EffectTooltipBuilder<ItemListWrapper>
{
    public BaseTextFormatter(final List<EffectDefinition> effects, final int dialogResId, final short level)
    {
        super(new ItemListWrapper(effects), dialogResId, level);
    }

    /**
     * The text of one effect, as the builder formats it.
     */
    public String formatEffect(@NotNull final String text, @NotNull final EffectDefinition effect)
    {
        return super.format(text, effect);
    }

    @Override
    public String format(@NotNull final String text, @NotNull final EffectDefinition effect)
    {
        // Calls from the builder come here and go on to formatEffect; an override of formatEffect
        // must not call format, or the two recurse without end.
        return this.formatEffect(text, effect);
    }

    /**
     * Receives the finished list of lines, as the builder's {@code setTags} does.
     */
    public void mergeLines(@NotNull final ArrayList<String> lines)
    {
        super.setTags(lines);
    }

    @Override
    public void setTags(@NotNull final ArrayList<String> lines)
    {
        // Same routing for setTags: override mergeLines, and do not call setTags from it.
        this.mergeLines(lines);
    }
}
