/*
 * Acts only on dismiss: it shows the summon-force characteristic display for a flagged character
 * owned by the local character, excluding the local character itself.
 */
package unnamed;

public class SummonForceDisplayObserver implements DialogEventListener2 {
    @Override
    public void onEvent(CharacterBase event, long dialogId) {
    }

    @Override
    public void onDismiss(CharacterBase action) {
        ActiveManager character = GameContext.instance().getActiveManager();
        // only summons controlled by the local character
        if (action != character && action.getOwner() == character && action.hasFlag(StatFlag.SUMMON_FORCE_CHARACTERISTIC_DISPLAY)) {
            // The cast needs the dismissed character to be an Action.
            SummonForceDisplayHelper.show((Action)action);
        }
    }

    @Override
    public void onRefresh() {
    }
}
