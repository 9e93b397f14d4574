package unnamed;

/**
 * A pooled craft bonus that PoolItemFactory makes for its pool: the kind of bonus and its value.
 * StatePairSerializer writes and reads it.
 */
public class PoolItem extends PooledObject {
	public CraftBonusType bonusType;
	public int bonusValue;
}
