package unnamed;

/**
 * A fighter's action the server passed on (Message8304) while its fight is in the action phase:
 * an action of the fight's queue with the action's id, the code of the fight event it plays, its
 * parameters and the cell the fight stands on.
 */
public class FightUpdateAction extends FightBoundEntity {
    private final byte[] parameters;
    private final CellPosition position;
    private final BattleState<?> battle;

    public FightUpdateAction(int id, byte eventCode, int delay, int fightId, byte[] parameters, CellPosition position, BattleState<?> battle) {
        super(id, eventCode, delay, fightId);
        this.parameters = parameters;
        // The array is kept as given, so later changes to it by the caller show through
        // getParameters.
        this.position = position;
        this.battle = battle;
    }

    public byte[] getParameters() {
        return this.parameters;
    }

    public CellPosition getPosition() {
        return this.position;
    }

    /**
     * The fight the action was sent in, as the board handed it over (getFight looks it up by id).
     */
    public BattleState<?> getBattle() {
        return this.battle;
    }
}
