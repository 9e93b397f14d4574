/*
 * Mouse tool that previews placing a building. A click turns the mouse position into a cell and
 * shifts it by the building's image offset. It then validates a placement request under the
 * current temporary negative id and shows the created building together with the validation
 * result. Reset moves on to the next temporary id.
 */
package unnamed;

import org.apache.log4j.Logger;

public class BuildingPlacementTool extends MouseTool {
    private static final Logger logger;
    private final EntityRef building;

    public BuildingPlacementTool(final EntityRef buildingModel) {
        super(new RenderOptions(true, true));
        this.building = buildingModel;
    }

    @Override
    public LayerType getType() {
        return LayerType.BUILDING;
    }

    @Override
    protected void onClick(final int ex, final int ey) {
        final SpellTemplate skinGroup = TemplateManager.getTemplate(this.building);
        final Point2i pos = context.getCellCoordFromMouse(ex, ey);
        // The offset is looked up from the template's getCooldown value and added to the cell, so
        // cell (10, 4) with offset (-1, 2) requests (9, 6).
        final Point2i viewPosition = context.getHavenWorldImages().getImageOffset(skinGroup.getCooldown());
        final int x = pos.getX() + viewPosition.getX();
        final int y = pos.getY() + viewPosition.getY();
        final PlacementValidator handler = new PlacementValidator(context.getWorkingHavenWorld(), PlacementMode.DEFAULT);
        final PlacementRequest ge = new PlacementRequest(BuildingPlacementTool.tempId, skinGroup.getLevel(), 0, (short) x, (short) y);
        handler.validate(ge);
        final BuildingElement result = context.createBuilding(ge);
        this.preview = new BuildingPreview(result);
        this.preview.setResult(handler.getResult());
    }

    // Temporary ids are negative and decrease with each new placement.
    private static long tempId = -1L;

    @Override
    protected void reset() {
        BuildingPlacementTool.tempId--;
    }

    static {
        logger = Logger.getLogger(BuildingPlacementTool.class);
    }
}
