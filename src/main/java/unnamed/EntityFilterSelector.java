/*
 * Display filter tied to one board model. Entities count as visible when their rounded cell lies
 * on the board, and results are accepted when their group id equals the model's id. Rendering
 * marks every entity of the rebuilt selection as visible.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.ArrayList;

class EntityFilterSelector extends DisplayFilter
{
    private final Board map;
    private final int sourceId;
    private final ElementMeshBuilder selection;

    
    
    EntityFilterSelector(BoardMap model)
    {
        this.map = model.getBoard();
        this.sourceId = model.getId();
        this.selection = new ElementMeshBuilder(map);
    }

    
    
    @Override
    public void clear()
    {
        super.clear();
        
        // The parent filter is cleared first, then the selection builder.
        selection.clear();
    }
    
    @Override
    public boolean isEntityVisible(Entity e, boolean targetIsVisible)
    {
        // The targetIsVisible flag is ignored; only the rounded cell coordinates decide.
        return map.contains(MathUtil.roundToInt(e.cellX),
                            MathUtil.roundToInt(e.cellY));
    }

    @Override
    public boolean accepts(ActionResult e)
    {
        return e.getGroupId() == sourceId;
    }

    @Override
    public void renderElements(RenderContext rc, ArrayList<DisplayedScreenElement> allCurrentElements)
    {
        // The selection is rebuilt from the current elements before its entities are read, so each
        // render reflects this call's list.
        selection.update(allCurrentElements);
        
        for(Entity e : selection.getEntities())
        {
            rc.setEntityVisible(e, true);
        }
    }
}
