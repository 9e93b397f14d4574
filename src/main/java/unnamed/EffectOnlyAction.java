/*
 * Builds a tooltip for an effect area that shows only its effects, using the area's uid cast to
 * int as its id.
 */
package unnamed;

public class EffectOnlyAction
extends EffectTooltipBuilder<BoardEffectArea<EffectDefinition, CopyContext>> {
    public EffectOnlyAction(BoardEffectArea<EffectDefinition, CopyContext> effectArea, short level, int index) {
        super(effectArea, (int)effectArea.getUid(), level, true, null, null, DamageDisplayMode.EFFECTS_ONLY, index);
    }
}
