package unnamed;

import java.util.ArrayList;

/**
 * The settings of a fight zone: its id, level and terrain criterion, the range of cells it
 * spans, which cells are blocked or allowed, and whether it is sealed.
 */
public interface ZoneSettings
{
	int getId();

	int getPriority();

	short getLevel();

	CastCriteria getTerrain();

	int getFirstCell();

	int getLastCell();

	int getSpacing();

	ArrayList<Cell2> getCells();

	boolean isBlocked(int id);

	boolean isAllowed(int id);

	boolean isSealed();
}
