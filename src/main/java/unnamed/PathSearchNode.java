package unnamed;

/**
 * Search node for path finding; f, g and h costs, parent link and closed flag hold the per-search
 * state.
 */
public class PathSearchNode
{
    public short weight;
    public PathSearchNode parent;
    public byte depth;
    public byte direction;
    public float fCost;
    public float gCost;
    public float hCost;
    /**
     * closed and parent carry over between searches unless cleared. PathFinder makes new nodes for
     * each search.
     */
    public boolean closed;
    public byte flags;
    public byte state;

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();

        // Only the f cost is printed, to keep debug output short.
        sb.append("{Node").append(" f").append(" : ").append(this.fCost).append("}");

        return sb.toString();
    }
}
