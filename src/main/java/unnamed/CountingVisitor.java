/*
 * Adds up the outer IdSet's count for each id it visits; accepts returns true for every id.
 */
package unnamed;

final class CountingVisitor implements IntFilter {
    private int total;
    final IdSet outer;

    CountingVisitor(IdSet outer) {
        this.outer = outer;
        this.total = 0;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public final boolean accepts(int n) {
        this.total += this.outer.counts.getCount(n);
        return true;
    }
}
