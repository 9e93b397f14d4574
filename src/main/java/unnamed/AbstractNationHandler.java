package unnamed;

/**
 * A handler of a part of a character (its nation, its items, its state...) that the part's
 * writing and reading start and stop. Subclasses name the two jobs in several ways; within each
 * group every name hands on to the next, so the one a subclass overrides answers for the group:
 * <ul>
 * <li>writing the part: start, serialize, initState, saveState, rejectClientSide;</li>
 * <li>reading it back: stop, deserialize, unserialize, refreshInventory, joinNation, applyState,
 * restoreState.</li>
 * </ul>
 */
public abstract class AbstractNationHandler implements CharacterPartHandler {

    @Override
    public void start() {
        serialize();
    }

    public void serialize() {
        initState();
    }

    public void initState() {
        saveState();
    }

    public void saveState() {
        rejectClientSide();
    }

    public void rejectClientSide() {
        start();
    }

    @Override
    public void stop() {
        deserialize();
    }

    public void deserialize() {
        unserialize();
    }

    public void unserialize() {
        refreshInventory();
    }

    public void refreshInventory() {
        joinNation();
    }

    public void joinNation() {
        applyState();
    }

    public void applyState() {
        restoreState();
    }

    public void restoreState() {
        stop();
    }
}
