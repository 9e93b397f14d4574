/*
 * Decides which effect definitions an effect-tooltip builder includes, based on visibility and
 * level. Both constructors pass every argument unchanged to the superclass.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemRangeFilter extends EffectTooltipBuilder<SizedIterable<EffectDefinition>>
{
    public ItemRangeFilter(final SizedIterable<EffectDefinition> pIterator, final int pItemLevel, final short pStorePriceOrMinimalLevel)
    {
        super(pIterator, pItemLevel, pStorePriceOrMinimalLevel);
    }

	public ItemRangeFilter(final SizedIterable<EffectDefinition> pIterator, final int pItemLevel, final short pStorePriceOrMinimalLevel, final boolean pForCraft, ArrayList<String> pPlayersSourcesCache, ArrayList<String> pPlayersTargetsCache, DamageDisplayMode pDamageMode, int pNbResonatingCristals)
    {
        super(pIterator, pItemLevel, pStorePriceOrMinimalLevel, pForCraft, pPlayersSourcesCache, pPlayersTargetsCache, pDamageMode, pNbResonatingCristals);
    }

    @Override
    public boolean contains(final EffectDefinition pEffect)
    {
        // Visible effects, or every effect in server debug mode, pass only when level lies in the
        // inclusive range. For example, with min 10 and max 20, level 20 passes and level 21 does
        // not.
        return (pEffect.isVisible() || ServerContext.INSTANCE.isDebugMode()) && pEffect.getMinLevel() <= level && pEffect.getMaxLevel() >= level;
    }
}
