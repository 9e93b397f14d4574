package unnamed;

/**
 * The satisfaction state of a territory's protector (MovementModule follows it, StatHolder and
 * Measurable report it). UNDEFINED is the state a holder starts in, before its territory reports
 * one. The levels a satisfaction maps to (TerritoryView's fromSatisfaction) and their ids are not
 * known from the sources, so only the starting state stands here.
 */
public enum RenderState {
    UNDEFINED;

    /**
     * The state's id (TargetSatisfaction scales it): its position in this enum, UNDEFINED being 0.
     */
    public byte getId() {
        return (byte) ordinal();
    }
}
