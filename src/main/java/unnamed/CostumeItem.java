package unnamed;

/**
 * A costume that the pet cosmetics dialog lists ("wakfu.petCosmetics:selectCostume" reads the one
 * clicked as its item value): the reference id of the costume item.
 */
public class CostumeItem {
    private final int referenceId;

    public CostumeItem(final int referenceId) {
        this.referenceId = referenceId;
    }

    public int getReferenceId() {
        return this.referenceId;
    }
}
