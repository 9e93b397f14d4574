package unnamed;

/**
 * Creates a game entity of type P from an integer index.
 */
public interface IndexedFactory<P extends GameEntity> {
	
	public P create(int index);
}
