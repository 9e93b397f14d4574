package unnamed;

/**
 * Makes the action of one kind that a stored nation action is decoded into.
 */
public interface ActionSerializer {

	/**
	 * The action of this serializer's kind that the stored data is read into.
	 */
	NationAction createAction();
}
