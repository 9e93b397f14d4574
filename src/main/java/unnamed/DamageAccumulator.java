/*
 * Listener that subtracts an attaching effect controller's value from a one-element total array;
 * detaching changes nothing.
 */
package unnamed;

class DamageAccumulator implements ControllerListener {
	final int[] total;
	final AreaEffectHandler owner;

	DamageAccumulator(AreaEffectHandler owner, int[] total) {
		this.owner = owner;
		this.total = total;
	}

	@Override
	public void onAttach(BaseActiveEffect controller) {
		int pointsChanged = controller.getValue();
		// The array is shared by reference, so every holder of it sees the reduced sum.
		this.total[0] -= pointsChanged;
	}

	@Override
	public void onDetach(BaseActiveEffect controller) {
	}
}
