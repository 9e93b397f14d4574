package unnamed;

import java.util.ArrayList;

public interface Challenge
{
	Object getCriteria();

	Object getId();

	Object getLevel();

	Object getMaxXp();

	Object getMinXp();

	Object getRewardCount();

	ArrayList<Cell2> getRewards();

	Object getType();

	boolean hasDrop();

	Object hasRewardAt(int value);

	boolean isComplete();

	Object isRewardClaimed(int value);

	ArrayList<Cell2> getCells();

	CastCriteria getTerrain();

	boolean isAllowed( int id );

	boolean isBlocked( int id );

	boolean isSealed();

	int getFirstCell();

	int getLastCell();

	int getPriority();

	int getSpacing();
}
