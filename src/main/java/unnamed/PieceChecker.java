package unnamed;

/**
 * A haven-world check run on pieces (buildings) added to it, giving the problems it found as
 * targeted bindings.
 */
public interface PieceChecker {
    /**
     * Each building added here is checked; what it finds is read back through getTargets.
     */
    void addPiece(Piece piece);

    TargetedBinding[] getTargets();
}
