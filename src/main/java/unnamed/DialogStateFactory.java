/*
 * Supplies fresh DialogState objects to the pooled-instance factory it extends.
 */
package unnamed;

final class DialogStateFactory extends PooledInstanceFactory<DialogState> {

	@Override
	public DialogState create() {
		return new DialogState();
	}
}
