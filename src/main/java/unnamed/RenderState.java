package unnamed;

/**
 * The satisfaction state of a territory's protector (MovementModule follows it, StatHolder and
 * Measurable report it). UNDEFINED is the state a holder starts in, before its territory reports
 * one. TerritoryView maps a territory's satisfaction to a level (fromSatisfaction); the ids are the
 * positions in this enum.
 */
public enum RenderState {
    /**
     * Its id is 0, as getId counts positions in this enum.
     */
    UNDEFINED,
    /** Some of the territory's satisfaction needs are not met. */
    UNSATISFIED,
    /** Every satisfaction need of the territory is met. */
    SATISFIED;

    /**
     * The state of a territory meeting {@code satisfied} of its {@code total} satisfaction needs:
     * UNDEFINED when it has none to meet, SATISFIED when all are met, else UNSATISFIED.
     */
    public static RenderState fromSatisfaction(final int satisfied, final int total) {
        // A territory with no needs, or a negative total, is UNDEFINED: (0, 0) gives UNDEFINED.
        if (total <= 0) {
            return UNDEFINED;
        }
        // Meeting more needs than there are also counts: (3, 3) and (4, 3) give SATISFIED, (2, 3)
        // gives UNSATISFIED.
        return satisfied >= total ? SATISFIED : UNSATISFIED;
    }

    /**
     * The state's id (TargetSatisfaction scales it): its position in this enum, UNDEFINED being 0.
     */
    public byte getId() {
        // Reordering the constants changes every id.
        return (byte) ordinal();
    }
}
