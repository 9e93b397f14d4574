/*
 * Sums, into a running int total, the tile set's computeHashCode value for every byte passed to
 * accept.
 */
package unnamed;

final class ByteWeightAccumulator
        implements ByteFilter
{
    private int total;
    final TileSet _term;

    public int getTotal()
    {
        return this.total;
    }

    ByteWeightAccumulator(TileSet tileSet)
    {
        this._term = tileSet;
        this.total = 0;
    }

    public final boolean accept(byte terminalId)
    {
        this.total += this._term.computeHashCode(terminalId);
        // No byte is ever rejected.
        return true;
    }
}
