package unnamed;

public class DataHolder extends BaseSlot {

	private FieldProvider holder;

	/**
	 * A slot wrapping no provider (made by DataFactory).
	 */
	public DataHolder() {
	}

	/**
	 * Simple slot that wraps a FieldProvider given at construction.
	 */
	public DataHolder(FieldProvider holder) {
		this.holder = holder;
	}


	public FieldProvider getHolder() {
		return holder;
	}
}
