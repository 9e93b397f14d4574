/*
 * Scores a path cell by adding two weighted counts to the score from PathFinder. The first count
 * is the opposing, non-inactive occupants of entity type 20 found in a square around the cell. The
 * second is the glyph, aura and battleground-border effect areas that cover the cell itself and
 * carry at least one negative effect. setContext must come before any scoring, because both counts
 * read the board map and grid it sets, and seenIds and glyphCount are scratch state filled and
 * emptied within each computeScore call.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Path finder whose cell score also counts the opposing entities around the cell
 * and the glyph, aura and border areas with a negative effect on the cell.
 * Both counts are weighted and added to the default score.
 */
public class AuraScoreCalculator extends PathFinder {

    /**
     * Weight applied to the number of opposing occupant ids gathered in seenIds.
     */
    private float glyphWeight = 0.0F;
    /**
     * Weight applied to glyphCount, the number of negative effect areas covering the cell.
     */
    private float auraWeight  = 0.0F;
    private BoardMap     map;
    private Board        grid;
    /**
     * Stays -1 until setContext sets it; occupants whose team id differs from this value count as
     * opposing.
     */
    private byte         team   = -1;
    private final IdSet  seenIds    = new IdSet();
    private       int    glyphCount = 0;


    @Override
    public void resetState()
    {
        super.resetState();
        this.glyphWeight = 0.0F;
        this.auraWeight  = 0.0F;
        this.map         = null;
        this.grid        = null;
        this.team        = -1;
        this.seenIds.clear();
        this.glyphCount  = 0;
    }

    /**
     * Unlike resetState, drops only the context and glyphCount, keeping both weights and whatever
     * seenIds holds.
     */
    public void reset()
    {
        this.map        = null;
        this.grid       = null;
        this.team       = -1;
        this.glyphCount = 0;
    }

    public void setContext(BoardMap map, byte team)
    {
        this.map  = map;
        this.grid = this.map.getBoard();
        this.team = team;
    }

    @Override
    protected float computeScore(PathSearchNode node, PathNode cell, PathSearchNode otherNode, PathNode otherCell, byte flags)
    {
        float score = super.computeScore(node, cell, otherNode, otherCell, flags);
        // The scan square reaches radius plus one cells past the cell on each side; with radius 1
        // and cell x 6, x runs from 4 to 8, so 5 by 5 = 25 cells are checked.
        int minX = cell.x - this.radius - 1;
        int maxX = cell.x + this.radius + 1;
        int minY = cell.y - this.radius - 1;
        int maxY = cell.y + this.radius + 1;
        // Cleared first so counts left from an earlier call do not add to this cell.
        this.seenIds.clear();
        this.glyphCount = 0;
        // Negative areas are counted only at the cell itself, not across the square.
        this.countGlyphsAt(cell.x, cell.y);

        for(int x = minX; x <= maxX; ++x)
        {
            for(int y = minY; y <= maxY; ++y)
            {
                this.collectAuraTile(x, y);
            }
        }

        // For example, 3 opposing ids with glyphWeight 0.5 and 2 negative areas with auraWeight
        // 1.5 add 1.5 + 3 = 4.5 to the default score.
        score += (float)(this.seenIds.size()) * this.glyphWeight + (float)(this.glyphCount) * this.auraWeight;
        this.seenIds.clear();
        this.glyphCount = 0;
        return score;
    }

    private void collectAuraTile(int x, int y)
    {
        // Cells of the square that fall off the board are skipped, so cells near the edge scan
        // fewer tiles.
        if(this.grid.contains(x, y))
        {
            BoardTarget occupant = this.map.getOccupantAt(x, y);
            if(occupant != null && occupant.getEntityType() == 20)
            {
                Action action = (Action)occupant;
                if(action.getTeamId() != this.team && !action.isInactive())
                {
                    this.seenIds.add((int) occupant.getId());
                }
            }
        }
    }

    private void countGlyphsAt(int x, int y)
    {
        // Verify coordinates are within bounds.
        if(!this.grid.contains(x, y))
        {
            return;
        }

        Collection areas = this.map.getEffectAreas();

        // Verify collection is non-empty.
        if(areas.isEmpty())
        {
            return;
        }

        for(Iterator iter = areas.iterator(); iter.hasNext();)
        {
            BoardEffectArea area = (BoardEffectArea)iter.next();

            DeviceType type = DeviceType.fromType(area.getType());
            boolean isGlyphOrAura = false;
            switch(type)
            {
                case GLYPH:
                case AURA:
                case BATTLEGROUND_BORDER:
                    isGlyphOrAura = true;
                    break;
                default:
                    isGlyphOrAura = false;
                    break;
            }
            if(!isGlyphOrAura)
            {
                continue;
            }

            if(area.isCellInside(x, y, (short)0) && hasNegativeEffect(area))
            {
                this.glyphCount++;
            }
        }
    }

    /**
     * Returns true at the first negative effect; effects whose definition is not found are
     * skipped, and an area with no effects counts as not negative.
     */
    private boolean hasNegativeEffect(BoardEffectArea area)
    {
        OrderedEntryList effects = area.getEffects();
        int size = effects.size();

        for(int i = 0; i < size; ++i)
        {
            BaseEffect effect = (BaseEffect)effects.get(i);
            BaseActiveEffect definition = Game.getInstance().findDefinition(effect.getDefinitionId());
            if(definition != null && definition.getSign() == EffectSign.NEGATIVE)
            {
                return true;
            }
        }

        return false;
    }



    public void setGlyphWeight(float glyphWeight)
    {
        this.glyphWeight = glyphWeight;
    }

    public void setAuraWeight(float auraWeight)
    {
        this.auraWeight = auraWeight;
    }

}
