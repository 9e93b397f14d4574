package unnamed;

/**
 * Family protection helper of one protector: the entity whose monster and resource families it
 * looks after (FamilyProtectionController builds it on first use).
 */
public class FamilyManager
{
    private final GameEntity owner;

    /**
     * The owner is kept as given. A null owner is not checked here.
     */
    public FamilyManager(final GameEntity owner) {
        this.owner = owner;
    }
}
