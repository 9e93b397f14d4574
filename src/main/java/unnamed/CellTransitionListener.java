/*
 * Watches a mobile's cell changes and, the first time the given cell is reached, detaches itself
 * from its owner and signals the script context with the stored state.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.script.function.mobile.OnCellTransition;

public class CellTransitionListener implements MobileCellListener
{
    final int cellX;
    final int cellY;
    final DirectionalElement owner;
    final LuaScriptContext target;
    final int state;
    final OnCellTransition transition;

    public CellTransitionListener( OnCellTransition transition, int x, int y, DirectionalElement owner, LuaScriptContext target, int state )
    {
        super();
        this.transition = transition;
        this.cellX = x;
        this.cellY = y;
        this.owner = owner;
        this.target = target;
        this.state = state;
    }

    @Override
    public void onCellEntered( Mobile mapDisplayCellData, int x, int y, short paramInt )
    {
        if ( x == this.cellX && y == this.cellY )
        {
            // It is removed before signalling, so a later entry into the same cell can't signal
            // twice.
            this.owner.removeCellListener( this );
            this.target.signal( this.state );
        }
    }
}
