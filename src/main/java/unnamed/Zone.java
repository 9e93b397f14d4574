/*
 * Holds a zone's fixed settings and its cell lists, exposed through the Challenge and
 * RepositoryItem interfaces. The getters map fields onto interface methods with different names.
 * Priority is returned as the level, level as the type, first and last cell as min and max xp,
 * spacing as the reward count, and sealed as completion. Cells added with addCell make up the
 * reward list. Blocked and allowed ids are kept in two separate sets, which are queried by
 * hasRewardAt and isRewardClaimed.
 */
package unnamed;

import java.util.ArrayList;

public class Zone implements Challenge, RepositoryItem
{

    private final int zoneId;
    private final short level;
    private final CastCriteria terrain;
    private final int firstCell, lastCell, spacing, priority;
    private final boolean sealed;

    /**
     * Ids in this set make hasRewardAt return true.
     */
    private final IdSet blockedCells = new IdSet();
    /**
     * Ids in this set make isRewardClaimed return true.
     */
    private final IdSet openCells = new IdSet();
    private final ArrayList<Cell2> cells = new ArrayList<Cell2>();

    public Zone( int zoneId, short level, CastCriteria criteria,
                 int firstCell, int lastCell, int spacing, int priority, boolean isSealed )
    {
        this.zoneId = zoneId;
        this.level = level;
        this.terrain = criteria;
        this.firstCell = firstCell;
        this.lastCell = lastCell;
        this.spacing = spacing;
        this.priority = priority;
        this.sealed = isSealed;
    }

    @Override
    public int getId()
    {
        return zoneId;
    }

    @Override
    public int getLevel()
    {
        return priority;
    }

    @Override
    public short getType()
    {
        return level;
    }

    @Override
    public CastCriteria getCriteria()
    {
        return terrain;
    }

    @Override
    public int getMinXp()
    {
        return firstCell;
    }

    @Override
    public int getMaxXp()
    {
        return lastCell;
    }

    @Override
    public int getRewardCount()
    {
        return spacing;
    }

    public void blockCells( final int... cells )
    {
        blockedCells.addAll( cells );
    }

    public void allowCells( final int... cells )
    {
        openCells.addAll( cells );
    }

    /**
     * Each call appends a new Cell2, so an id added twice appears twice in the list.
     */
    public void addCell( final int id, final CastCriteria criteria, final short typeId, final short dirId )
    {
        final Cell2 cell = new Cell2( id, criteria, typeId, dirId );
        cells.add( cell );
    }

    @Override
    public ArrayList<Cell2> getRewards()
    {
        // Returns the internal list itself, so any change made by a caller alters this zone's
        // cells.
        return cells;
    }

    @Override
    public boolean hasRewardAt( final int id )
    {
        return blockedCells.contains( id );
    }

    @Override
    public boolean isRewardClaimed( final int id )
    {
        return openCells.contains( id );
    }

    @Override
    public boolean isComplete()
    {
        return sealed;
    }

}
