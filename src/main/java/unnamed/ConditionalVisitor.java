/*
 * Listens for effect controllers being detached; when the controller is a Partition, it writes the
 * stored value into it and updates it with its current state. Attaching does nothing.
 */
package unnamed;

class ConditionalVisitor implements ControllerListener
{
	final int visitorValue;
	final DefaultProvider owner;
	
	ConditionalVisitor(final DefaultProvider owner, final int m_value) {
		super();
		this.owner = owner;
		this.visitorValue = m_value;
	}
	
	@Override
	public void onAttach(final BaseActiveEffect controller) {
	}
	
	@Override
	public void onDetach(final BaseActiveEffect controller) {
		if (!(controller instanceof Partition)) {
			return;
		}
		final Partition partition = (Partition)controller;
		partition.setValue(this.visitorValue);
		partition.update(partition.currentState);
	}
}
