/*
 * Makes Door instances by borrowing them from one static pool shared by every DoorFactory. If
 * borrowing throws, it logs the error and returns a new Door, which gets no pool set.
 */
package unnamed;

public class DoorFactory extends PooledInstanceFactory<InteractiveElementBase> {

	private static NamedPool pool = new NamedPool(new DoorCreator());

	@Override
	public InteractiveElementBase makeObject() {
		try {
			final Door door = (Door)pool.borrow();
			door.setPool( pool );
			return door;
		} catch (final Exception e) {
			Door.LOGGER.error( "Erreur lors de l'extraction d'un Door du pool", e );
			return new Door();
		}
	}
}
