package unnamed;

/**
 * Puts configurable objects on the isometric floor and takes them off again.
 */
public interface IsometricFloorController
{
	void addToMap(Configurable configurable);

	void removeFromMap(Configurable configurable);
}
