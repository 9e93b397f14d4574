/*
 * Bridges a cell-selection session back to a suspended Lua script. A chosen cell is written into
 * the shared four-slot positions array and the script context is resumed at slotIndex. A close
 * without a cell, or an actor update, cancels the script instead.
 */
package unnamed;

import com.bratenor.wakfu.client.core.script.ItemActionFunctionsLibrary$SelectPosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItemPositionSelectionListener implements SessionCallback
{
    final LuaArgument[] positions;
    final LuaScriptContext callback;
    final int slotIndex;
    final ItemActionFunctionsLibrary$SelectPosition selectPosition;
    
    public ItemPositionSelectionListener(final ItemActionFunctionsLibrary$SelectPosition selectPosition, final LuaArgument[] positions, final LuaScriptContext callback, final int slotIndex) {
        this.selectPosition = selectPosition;
        this.positions = positions;
        this.callback = callback;
        this.slotIndex = slotIndex;
    }
    
    @Override
    public void onOpen(@NotNull final CellPosition point) {
        this.storePosition(point);
    }
    
    /**
     * The array needs at least four slots, and the fourth is always 0, so cell 2, 5, 1 yields
     * arguments 2, 5, 1, 0. The arguments are written before resume so the resumed script can read
     * them.
     */
    private void storePosition(final CellPosition point) {
        this.positions[0] = new LuaArgument(point.getX());
        this.positions[1] = new LuaArgument(point.getY());
        this.positions[2] = new LuaArgument(point.getZ());
        this.positions[3] = new LuaArgument(0);
        this.callback.resume(this.slotIndex);
    }
    
    @Override
    public void onUpdate(@NotNull final ActorModel actorModel) {
        // An actor update is handled as a close with no cell, which cancels the script.
        this.onClose(null);
    }
    
    @Override
    public void onClose(@Nullable final CellPosition point) {
        if (point != null) {
            this.storePosition(point);
        }
        else {
            this.callback.cancel(this.slotIndex);
        }
    }
}
