/*
 * Tooltip builder for an enhancement chain that fixes the display mode to effects only and passes
 * true and two nulls to the base.
 */
package unnamed;

public class EffectsOnlyAction extends EffectTooltipBuilder<EnhancementChain> {

    public EffectsOnlyAction(final EnhancementChain chain, final int actionUniqueId, final short actionTypeId, final int damage) {
        super(chain, actionUniqueId, actionTypeId, true, null, null, DamageDisplayMode.EFFECTS_ONLY, damage);
    }
}
