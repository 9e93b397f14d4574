package unnamed;

/**
 * The check of pieces against the game context: the local player must have the kamas each piece
 * costs (its catalogue price); a piece the player cannot afford is reported missing the kamas
 * short (MissingKamaState, once per piece).
 */
public class DefaultContainer extends AbstractEntryList<GameContext> implements PieceChecker {

    public DefaultContainer(final GameContext context) {
        super(context);
    }

    @Override
    public void addPiece(final Piece piece) {
        // The catalogue price of the piece's entity is its cost in kamas.
        final long cost = BuildingUtils.getBaseCost(piece.getEntityRef());
        final long kamas = this.target.getActiveManager().getKamas();
        // Only a piece costing more than the player holds is reported. Cost 500 with 320 kamas
        // reports 180 missing; cost equal to kamas reports nothing.
        if (cost > kamas) {
            // addIfAbsent keeps a state from being listed twice.
            this.addIfAbsent(new MissingKamaState(new BuildingWrapper(piece), cost - kamas));
        }
    }

    @Override
    public TargetedBinding[] getTargets() {
        // The zero-length array only gives the element type; the result is sized to the entries.
        return this.getEntries().toArray(new TargetedBinding[0]);
    }
}
