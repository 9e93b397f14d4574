/*
 * Building-layer mouse tool: a click finds the building under the cursor, stores it as a fresh
 * selection and as the context's selected building.
 */
package unnamed;

import org.apache.log4j.Logger;

public class BuildingPlacementAction extends MouseTool {

	@SuppressWarnings({"UnusedDeclaration"})
	private final static Logger logger = Logger.getLogger(BuildingPlacementAction.class);

	@Override
	public LayerType getType() {
		return LayerType.BUILDING;
	}

	@Override
	protected void onClick(int px, int py) {
		final BuildingWrapper b = context.getBuildingUnderMouse(px, py);
		selection = new BuildingSelection(b);
		context.setSelectedBuilding(b);
	}
}
