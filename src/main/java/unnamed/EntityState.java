package unnamed;

/**
 * A pooled part that holds the position of an entity, written and read by its codec.
 */
public class EntityState extends PooledObject {
	/**
	 * Created with the object, so position is not null unless something reassigns this public
	 * field.
	 */
	public CellPosition position = new CellPosition();
}
