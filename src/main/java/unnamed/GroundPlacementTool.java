/*
 * Mouse tool for the ground layer that turns a click into a placement action. onClick converts the
 * mouse position to patch coordinates and records the ground type under the cursor, highlighting
 * that ground. It then builds a GROUND_PAINT change that writes this tool's ground type at the
 * patch, and hands both to a new handler that replaces any earlier activeAction.
 */
package unnamed;

import org.apache.log4j.Logger;

public class GroundPlacementTool extends MouseTool
{
    private static final Logger LOGGER;
    private final Ground ground;
    
    public GroundPlacementTool(final Ground ground) {
        super(new RenderOptions(true, true));
        this.ground = ground;
    }
    
    @Override
    public LayerType getType() {
        return LayerType.GROUND;
    }
    
    @Override
    protected void onClick(final int mouseX, final int mouseY) {
        final Point2i patchCoordFromMouse = this.context.getPatchCoordFromMouse(mouseX, mouseY);
        final CellWriter cellWriter = new CellWriter(this.context.getWorkingHavenWorld(), ChangeKind.GROUND_PAINT);
        final short groundTypeAt = this.getGroundTypeAt(mouseX, mouseY);
        final ToolContext groundAt = this.context.getGroundAt(this.ground, patchCoordFromMouse.getX(), patchCoordFromMouse.getY());
        this.activeAction = new ItemPlacementHandler(groundAt, groundTypeAt);
        // The change writes the tool's own ground type, while the handler above was given the type
        // found under the mouse.
        cellWriter.setCell(this.ground.getTypeId(), patchCoordFromMouse.getX(), patchCoordFromMouse.getY());
        this.activeAction.setChanges(cellWriter.build());
    }
    
    /**
     * Highlights only when a ground is found; otherwise it returns TileCatalog.EMPTY_GROUND.
     */
    private short getGroundTypeAt(final int mouseX, final int mouseY) {
        final ToolContext groundUnderMouse = this.context.getGroundUnderMouse(mouseX, mouseY);
        if (groundUnderMouse != null) {
            this.context.highlight(groundUnderMouse);
            return groundUnderMouse.getTypeId();
        }
        return TileCatalog.EMPTY_GROUND;
    }
    
    static {
        LOGGER = Logger.getLogger((Class)GroundPlacementTool.class);
    }
}
