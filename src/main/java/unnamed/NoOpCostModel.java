/*
 * Allocator that does nothing: both allocate overloads return 0, and assign and reset ignore their
 * arguments. It is shared through one instance created in the static initializer.
 */
package unnamed;

public final class NoOpCostModel implements Allocator
{
    public static NoOpCostModel INSTANCE;

    /**
     * The private constructor leaves the static block as the only place an instance is made.
     */
    private NoOpCostModel() {
    }

    @Override
    public int allocate(final Direction3 direction, final Rank rank) {
        return 0;
    }

    @Override
    public void assign(final Direction3 direction, final Rank rank, final int amount) {
    }

    @Override
    public void reset() {
    }

    @Override
    public int allocate(final CraftBonusType craftBonusType, final int rank) {
        return 0;
    }

    @Override
    public void assign(final CraftBonusType craftBonusType, final int rank, final int amount) {
    }

    static {
        NoOpCostModel.INSTANCE = new NoOpCostModel();
    }
}
