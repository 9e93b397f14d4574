package unnamed;

import java.util.ArrayList;

/**
 * ResultCollector - Accumulates TargetedBinding objects from processed pieces.
 * 
 * Receives Piece objects via visit(), processes them through a temporary
 * Container, and collects any TargetedBindings that result.
 */
final class ResultCollector implements Acceptor<Piece> {

    /**
     * Shared into every per-piece container this collector creates.
     */
    final GameContext context;
    /**
     * Owned by the caller, which reads the accumulated bindings after the visits.
     */
    final ArrayList collected;

    ResultCollector(GameContext ctx, ArrayList list) {
        this.context = ctx;
        this.collected = list;
    }

    @Override
    public boolean visit(Piece piece) {
        // A fresh container per piece keeps targets from different pieces from mixing.
        PieceChecker container = new DefaultContainer(context);
        container.addPiece(piece);
        TargetedBinding[] bindings = container.getTargets();
        for (int i = 0; i < bindings.length; i++) {
            // The per-piece container can yield bindings already collected from earlier pieces;
            // this check keeps the shared list free of duplicates, at a linear cost per binding.
            if (!collected.contains(bindings[i])) {
                collected.add(bindings[i]);
            }
        }
        // Always true, so a caller iterating pieces is never told to stop early.
        return true;
    }
}
