/*
 * Moves a building: prepare marks the wrapped building changed in the world, apply replaces the
 * wrapper's renderer entry with one at the building's position using the size codes given at
 * construction, and applyWithResult adds one using the building's own codes.
 */
package unnamed;

import org.apache.log4j.Logger;

public class MoveStep extends ToolHandler<BuildingWrapper> {

    private static final Logger log = Logger.getLogger(MoveStep.class);
    private final short widthCode;
    private final short heightCode;

    public MoveStep(BuildingWrapper building, short widthCode, short heightCode) {
        super(building);
        this.widthCode = widthCode;
        this.heightCode = heightCode;
    }

    @Override
    public BuildingEditKind buildResult() {
        return BuildingEditKind.MOVE;
    }

    @Override
    public void prepare(EditableWorld s) {
        s.markChanged(owner.getBuilding());
    }

    @Override
    public void apply(Renderer renderer) {
        // Unlike applyWithResult, the owner's existing entry is removed before the new one is
        // added.
        renderer.remove(owner);
        Piece building = owner.getBuilding();
        renderer.add(new LayeredEntry(building.getX(), building.getAltitude(), building.getY(), widthCode, heightCode));
    }

    @Override
    public void applyWithResult(Renderer renderer) {
        Piece building = owner.getBuilding();
        renderer.add(new LayeredEntry(building.getX(), building.getAltitude(), building.getY(), building.getWidthCode(), building.getHeightCode()));
    }
}
