package unnamed;

/**
 * Locks the current fight (FightManager): the server is told that no one else may join it
 * (SetFlagMessage); out of a fight nothing is sent.
 */
public final class FightLockActions {
    private FightLockActions() {
    }

    public static void lockFight() {
        final ClientFight fight = FightManager.getInstance().getCurrentFight();
        // With no fight there is nothing to lock, and with no network entity there is nothing to
        // send through. Either way the call does nothing and reports nothing.
        if (fight != null && GameContext.getInstance().getNetworkEntity() != null) {
            GameContext.getInstance().getNetworkEntity().send(new SetFlagMessage(fight.getId(), true));
        }
    }
}
