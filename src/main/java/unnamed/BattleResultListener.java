package unnamed;

import java.util.List;

/**
 * Receives a change of a ChainTracker's chains: the tracker, the chains that appeared, those that
 * went, and the cells that joined and those that left the chains.
 */
public interface BattleResultListener {
    void onResult(final ChainTracker tracker, final List<MicrobotChain> addedChains, final List<MicrobotChain> removedChains, final List<CellPosition> addedCells, final List<CellPosition> removedCells);
}
