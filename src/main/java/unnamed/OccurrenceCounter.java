/*
 * Tallies visited Cell3 nodes by type, adding one to that type's CountMap entry per visit.
 */
package unnamed;

final class OccurrenceCounter implements Acceptor<Cell3>
{
    OccurrenceCounter(CountMap counts)
    {
        this.counts = counts;
    }

    @Override
    public boolean visit(Cell3 node)
    {
        counts.put(node.getType(), counts.get(node.getType()) + 1);
        return true;
    }

    /**
     * The caller's map, updated in place.
     */
    final CountMap counts;

}
