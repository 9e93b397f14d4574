package unnamed;

import java.util.List;

/**
 * Receives a change of a ChainTracker's chains: the tracker, the chains that appeared, those that
 * went, and the cells that joined and those that left the chains.
 */
public interface BattleResultListener {
    void onResult(final ChainTracker p0, final List<MicrobotChain> p1, final List<MicrobotChain> p2, final List<Point3> p3, final List<Point3> p4);
}
