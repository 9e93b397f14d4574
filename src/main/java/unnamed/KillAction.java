/*
 * Immutable kill event. The descriptor passed to the superclass is the killer, and the target, two
 * flag bytes and a fight type are kept as given. Its action type is KILL.
 */
package unnamed;

public class KillAction
        extends BaseElement {
    private final CharacterBase target;
    private final byte flagOne;
    private final byte flagTwo;
    private final FightType payload;

    /**
     * No argument is checked; a null target or payload is stored as is and handed back by its
     * getter.
     */
    public KillAction(EntityDescriptor entityDescriptor, CharacterBase target, byte flagOne, byte flagTwo, FightType payload) {
        super(entityDescriptor);
        this.target = target;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.payload = payload;
    }

    public CharacterBase getTarget() {
        return target;
    }

    /** Who killed: the source of the event. */
    public EntityDescriptor getKiller() {
        return getSource();
    }

    public byte getFlagOne() {
        return flagOne;
    }

    public byte getFlagTwo() {
        return flagTwo;
    }

    public FightType getPayload() {
        return payload;
    }

    @Override
    public CitizenActionType getActionType() {
        return CitizenActionType.KILL;
    }

}
