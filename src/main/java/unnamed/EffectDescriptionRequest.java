package unnamed;

import java.util.List;

/**
 * The tooltip lines of a plain list of effects: the list is read through an
 * {@link ItemListWrapper}, with no prefix or suffix lines, the other settings as
 * {@link EffectTooltipBuilder} takes them (dialog resource, level, active, display mode, count
 * resource).
 */
public class EffectDescriptionRequest extends EffectTooltipBuilder<ItemListWrapper> {

    public EffectDescriptionRequest(final List<EffectDefinition> effects, final int dialogResId, final short level,
                                    final boolean enabled, final DamageDisplayMode mode, final int countResId) {
        // The two nulls leave out the prefix and suffix lines. The other arguments pass through in
        // the same order.
        super(new ItemListWrapper(effects), dialogResId, level, enabled, null, null, mode, countResId);
    }
}
