package unnamed;

/**
 * Which fights the client shows: a fight is known while FightManager follows it; its particles
 * are shown while the player is in no fight (every followed fight shows), or only those of the
 * fight the player is in.
 */
public final class GameSlotController {
    private static final GameSlotController INSTANCE = new GameSlotController();

    private GameSlotController() {
    }

    public static GameSlotController getInstance() {
        return INSTANCE;
    }

    /** Whether the client follows the fight with this id. */
    public boolean contains(final int fightId) {
        return FightManager.getInstance().getById(fightId) != null;
    }

    public boolean isFightVisible(final int fightId) {
        final ClientFight currentFight = FightManager.getInstance().getCurrentFight();
        // Outside a fight every followed fight shows; a fight that is not followed shows nowhere.
        if (currentFight == null) {
            return this.contains(fightId);
        }
        // In a fight only that fight shows, whatever else is followed.
        return currentFight.getId() == fightId;
    }
}
