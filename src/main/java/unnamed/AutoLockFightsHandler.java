/*
 * Listens for a response and, when its code carries bit 0x8, sends a SetFlagMessage for the stored
 * entity's id with the auto-lock-fights preference.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

class AutoLockFightsHandler implements ResponseListener {
    final CharacterEntity fight;
    final ProtectorAttackedListener owner;

    AutoLockFightsHandler(final ProtectorAttackedListener owner, final CharacterEntity fight) {
        super();
        this.owner = owner;
        this.fight = fight;
    }

    @Override
    public void onResponse(final int code, final String text) {
        // Only react when flag 8 is set in the response
        if ((code & 0x8) != 0x8) {
            return;
        }
        // The preference is read at response time, so a change made after construction is what
        // gets sent.
        final boolean autoLock = WakfuClientInstance.getInstance().getGamePreferences().getBooleanValue(ConfigKey.AUTO_LOCK_FIGHTS_KEY);
        final SetFlagMessage networkMessage = new SetFlagMessage(this.fight.getId(), autoLock);
        GameContext.getInstance().getNetworkEntity().send(networkMessage);
    }
}
