/*
 * A filter that accepts every short and adds the board's hash of it to a running total, which
 * getCount returns.
 */
package unnamed;

final class ShortSumCounter implements ShortFilter {

    private int amount;
    final ShortHashSet board;

    ShortSumCounter(ShortHashSet board) {
        this.board = board;
        // Before any accepts call, getCount returns 0.
        amount = 0;
    }

    public int getCount() {
        return amount;
    }

    // instance methods ===========================================================================

    @Override
    public final boolean accepts(short candidateWanted) {
        amount += board.hash(candidateWanted);
        return true;
    }

}
