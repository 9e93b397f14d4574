/*
 * Supplies a new SuppliedItem on every get call.
 */
package unnamed;

class SuppliedItemFactory implements ObjectSupplier<SuppliedItem>{
	@Override
	public SuppliedItem get() {
		return new SuppliedItem();
	}
}
