/*
 * Groups one owner's registered microbots into chains of linked microbots along shared columns and
 * rows. Each register or unregister call rebuilds every chain from scratch through computeChains,
 * which buckets the microbots by X and by Y and hands each bucket to collectChains. When a Board
 * is given, a checked-out PathFinder also requires each linked pair to be reachable. The board is
 * marked busy during that pass. When a listener is given, rebuild compares the new chains with the
 * old ones and reports what was added and removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/**
 * Regroupe les microbots alignés d'un même propriétaire en chaînes.
 */
public class ChainTracker {

    static final Logger logger = Logger.getLogger(ChainTracker.class);

    /**
     * Source list for every rebuild; chains and positions are derived from it and are overwritten
     * on each rebuild.
     */
    private final ArrayList<Microbot> microbots = new ArrayList<>();
    private final ArrayList<MicrobotChain> chains = new ArrayList<>();
    /**
     * A set, so a cell shared by several chains is counted once by getCellCount.
     */
    private final HashSet<CellPosition> positions = new HashSet<>();
    private final long ownerId;
    // Distance maximale autorisée entre deux microbots consécutifs d'une chaîne
    private final int maxGap;

    ChainTracker(long ownerId, int maxGap) {
        this.ownerId = ownerId;
        this.maxGap = maxGap;
    }

    public long getOwnerId() {
        return ownerId;
    }

    /**
     * Reflects chains, not microbots: a tracker whose microbots never link is empty.
     */
    public boolean isEmpty() {
        return chains.isEmpty();
    }

    /**
     * @return Nombre de cellules uniques prises par toutes les chaînes
     */
    public int getCellCount() {
        return positions.size();
    }

    public boolean containsPosition(CellPosition position) {
        return positions.contains(position);
    }

    public boolean contains(int x, int y) {
        // Linear scan using isAt, whereas containsPosition relies on the set's lookup of the whole
        // CellPosition object.
        for (CellPosition position : positions) {
            if (position.isAt(x, y))
                return true;
        }
        return false;
    }

    /**
     * @return Toutes les chaînes détectées
     */
    public List<MicrobotChain> getChains() {
        return Collections.unmodifiableList(chains);
    }

    boolean register(Microbot microbot, @Nullable Board map, BattleResultListener resultListener) {
        // A duplicate is logged with a fresh exception to capture the caller's stack, and no
        // rebuild happens.
        if (microbots.contains(microbot)) {
            logger.error("Trying to register a microbot already registered : "+microbot, new RuntimeException());
            return false;
        }
        microbots.add(microbot);
        rebuild(map, resultListener);
        return true;
    }

    boolean unregister(Microbot microbot, @Nullable Board map, BattleResultListener resultListener) {
        // An unknown microbot returns false without rebuilding.
        if (!microbots.remove(microbot)) {
            return false;
        }
        rebuild(map, resultListener);
        return true;
    }

    protected void rebuild(@Nullable Board map, BattleResultListener resultListener) {
        ArrayList<MicrobotChain> newChains = computeChains(map);
        ArrayList<MicrobotChain> addedChains;
        ArrayList<MicrobotChain> removedChains;
        ArrayList<CellPosition> oldPositions;
        // Without a listener no diff is needed, so the bookkeeping lists stay null and are never
        // read.
        if (resultListener == null) {
            addedChains = null;
            removedChains = null;
            oldPositions = null;
        } else {
            addedChains = new ArrayList<>();
            // Matching uses MicrobotChain equality: new chains absent before go to addedChains,
            // and whatever is left in chains afterwards no longer exists.
            for (var chain : newChains) {
                if (!chains.remove(chain)) {
                    addedChains.add(chain);
                }
            }
            // Done after the matching loop, so this holds only the old chains that had no equal
            // among the new ones.
            removedChains = new ArrayList<>(chains);
            oldPositions = new ArrayList<>(positions);
        }
        chains.clear();
        chains.addAll(newChains);
        positions.clear();
        for (MicrobotChain chain : chains) {
            for (CellPosition position : chain) {
                if (!positions.contains(position)) {
                    // With a board, the stored copy takes its altitude from the map at that X and
                    // Y.
                    if (map != null)
                        position = new CellPosition(position.getX(), position.getY(), map.getAltitude(position.getX(), position.getY()));
                    positions.add(position);
                }
            }
        }
        // Notifies only when chains were added or removed, and sends the position lists compared
        // in both directions.
        if (resultListener != null && (!addedChains.isEmpty() || !removedChains.isEmpty())) {
            var newPositions = new ArrayList<>(positions);
            resultListener.onResult(this, addedChains, removedChains, ListUtils.difference(newPositions, oldPositions), ListUtils.difference(oldPositions, newPositions));
        }
    }

    protected ArrayList<MicrobotChain> computeChains(@Nullable Board map) {
        IntMap<ProxyPanel> microbotsInXy = new IntMap<>();
        IntMap<ProxyPanel> microbotsInYx = new IntMap<>();
        for (Microbot microbot : microbots) {
            CellPosition mcoords = microbot.getPosition();
            int absX = mcoords.getX();
            if (!microbotsInXy.containsKey(absX)) {
                microbotsInXy.put(absX, new ProxyPanel());
            }
            microbotsInXy.get(absX).add(microbot);
            int absY = mcoords.getY();
            if (!microbotsInYx.containsKey(absY)) {
                microbotsInYx.put(absY, new ProxyPanel());
            }
            microbotsInYx.get(absY).add(microbot);
        }
        PathFinder pathFinder;
        if (map != null) {
            // The board stays busy until the finally block clears it and returns the PathFinder,
            // even if chain collection throws.
            pathFinder = PathFinder.checkOut();
            pathFinder.configure(6, (byte) 1, (short) 4);
            pathFinder.setBoard(map);
            map.setBusy(true);
        } else {
            pathFinder = null;
        }
        ArrayList<MicrobotChain> chains = new ArrayList<>();
        try {
            IntMapIterator xIterator = microbotsInXy.iterator();
            while (xIterator.hasNext())
            {
                xIterator.advance();
                chains.addAll(collectChains((ProxyPanel) xIterator.value(), maxGap, pathFinder));
            }
            IntMapIterator yIterator = microbotsInYx.iterator();
            while (yIterator.hasNext())
            {
                yIterator.advance();
                chains.addAll(collectChains((ProxyPanel) yIterator.value(), maxGap, pathFinder));
            }
        } finally {
            if (map != null) {
                map.setBusy(false);
                pathFinder.release();
            }
        }
        return chains;
    }

    /**
     * Walks one column or row bucket in its iteration order and links each microbot to the one
     * before it. For example, with a, b and c all linkable, a and b start a chain. If c can be
     * appended, it joins that chain. Otherwise a new chain (b, c) is started, and b then belongs
     * to two chains. A failed distance or reachability check, or a failed append, ends the current
     * chain, so the next linkable pair starts a new one.
     */
    protected static ArrayList<MicrobotChain> collectChains(ProxyPanel microbots, int maxDist, @Nullable PathFinder pathFinder) {
        MicrobotChain lastChain = null;
        ArrayList<MicrobotChain> chains = new ArrayList<>();
        Microbot prevMicrobot = null;
        for (Microbot microbot : microbots) {
            if (prevMicrobot != null) {
                if (!MicrobotChain.areLinkable(microbot.getPosition(), prevMicrobot.getPosition(), maxDist)) {
                    lastChain = null;
                } else if (pathFinder != null && !pathFinder.isReachable(prevMicrobot.getPosition(), microbot.getPosition())) {
                    lastChain = null;
                } else if (lastChain == null) {
                    lastChain = new MicrobotChain(prevMicrobot, microbot);
                    chains.add(lastChain);
                } else {
                    if (lastChain.canAppend(microbot.getPosition(), maxDist)) {
                        if (!lastChain.append(microbot, maxDist)) {
                            lastChain = null;
                        }
                    } else {
                        lastChain = new MicrobotChain(prevMicrobot, microbot);
                        chains.add(lastChain);
                    }
                }
            }
            prevMicrobot = microbot;
        }
        return chains;
    }

    /**
     * True as soon as any tracker holds a cell at the same X and Y, ignoring the rest of the
     * position.
     */
    public static boolean isCoveredByAny( CellPosition p, List<ChainTracker> chains )
    {
        for( ChainTracker t : chains )
        {
            if( t.contains(p.getX(), p.getY()) )
            {
                return true;
            }
        }
        return false;
    }

}
