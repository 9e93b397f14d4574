package unnamed;

import org.apache.log4j.Logger;

/**
 * Deplace un Batiment sur le terrain
 */
public class BuildingMover extends MouseTool{

	private static final Logger LOGGER = Logger.getLogger(BuildingMover.class);

	private final BuildingElement building;

	private final int buildingX;

	private final int buildingY;

	/**
	 * Captures the building's position once, at construction, so every preview made while dragging
	 * keeps the original coordinates even as the placement point follows the mouse.
	 */
	public BuildingMover(BuildingElement building) {
		super(new RenderOptions(false, true));
		this.building = building;

		this.buildingX = this.building.getPosition().getX();
		this.buildingY = this.building.getPosition().getY();
	}

	@Override
	public LayerType getType() {
		return LayerType.BUILDING;
	}

	@Override
	protected void onClick(int x, int y) {

		// si on cherche a deplacer un bâtiment qui n'existe pas alors il y a une erreur
		if (null == this.building){
			LOGGER.error("pas de batiment a déplacer");
			return;
		}

		SpellTemplate spellTemplate = building.getOwner().getTemplate();

		Point2i cellCoords = context.getCellCoordFromMouse(x, y);
		Point2i centralPoint = context.getHavenWorldImages().getOffset(spellTemplate.getCooldown());

		// The placement point is the hovered cell shifted by the image offset, e.g. cell (10, 4)
		// with offset (-1, 2) gives (9, 6); it is cast to short in the request.
		int placementX = cellCoords.getX() + centralPoint.getX();
		int placementY = cellCoords.getY() + centralPoint.getY();

		// on vérifie que l’on peut placer le batiment ici ou non
		PlacementValidator validator = new PlacementValidator(context.getWorkingHavenWorld(), PlacementMode.DEFAULT);
		PlacementRequest request = new PlacementRequest(
				building.getUid(),
				spellTemplate.getLevel(),
				building.getOwner().getOwnerId(),
				(short) placementX,
				(short) placementY);

		// Validation runs before the building is added so the preview can carry the result even
		// when the spot is refused; the building is added either way.
		validator.validate(request);

		// On crée ici un batiment que l'on mettra en preview par la suite.
		BuildingElement newBuilding = context.addBuilding(request);

		// The preview pairs the newly placed building with the start position captured in the
		// constructor.
		this.preview = new BuildingPreview(
				newBuilding,
				(short) this.buildingX,
				(short) this.buildingY);

		this.preview.setValidation(validator.getResult());
	}


	@Override
	protected void reset() {
		super.reset();
	}
}
