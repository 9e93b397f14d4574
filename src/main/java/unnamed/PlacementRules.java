/*
 * Decides whether an item can be placed at a cell, returning false at the first failed check. The
 * item must have equipment, the chunk must exist, the cell must not be blocked, and no blocking
 * element may stand at x and y. Each fight must then accept the cell.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 
 * 规则器.
 * 
 *
 */
public class PlacementRules extends Rules{

	public static boolean canPlace(CellPosition currentPosition, ItemDefinition definition) {
		if(!definition.hasEquipment()){
			return false;
		}
		//确认地形
		MapChunk currentTile = WorldMap.getChunk(currentPosition.getX(), currentPosition.getY());
		if(currentTile == null){
			return false;
		}
		//检测自身是否符合
		if(currentTile.isBlocked(currentPosition.getX(), currentPosition.getY(), currentPosition.getZ())){
			return false;
		}
		final MapElement element = MapElementManager.getInstance().getElementAt(currentPosition.getX(), currentPosition.getY());
		if(element != null) {
			if(element.getDefinition().isBlocking()) {
				return false;
			}
		}
		
		boolean waterForTree = currentTile.hasWater();
		//检测所在的战斗对象
		ArrayList<Fight> set=TileManager.getInstance().getFights();
		int size=set.size();
		// Fights are checked from last to first, with the chunk's water flag; an empty list
		// passes.
		for(int i=size-1;i>=0;i--){
			if(!canPlace(currentPosition, set.get(i), waterForTree)){
				return false;
			}
		}
		return true;
	}
}
