/*
 * Area list that counts only fake fighters of one sub-type, under the steambot-count criterion.
 */
package unnamed;

import java.util.ArrayList;

public final class SteamBotFighterFilter extends AreaList {
    public SteamBotFighterFilter(final ArrayList<FormulaElement> targetCharacters) {
        super(targetCharacters);
    }

    @Override
    protected int getFighterType() {
        return DeviceType.FAKE_FIGHTER.getId();
    }

    @Override
    protected boolean matches(final BoardEffectArea fighter) {
        // The && checks the type first, so the Microbot cast runs only on fake fighters.
        return fighter.getType() == this.getFighterType() && ((Microbot) fighter).getSubType() == 4;
    }

    @Override
    public Enum getMode() {
        return CriterionType.NB_STEAMBOTS;
    }
}
