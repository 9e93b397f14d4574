package unnamed;

/**
 * A controller that yields a value computed from its inputs alone (inputs, also reachable as
 * values, are its layers). It has nothing to update over time: its value is computed when asked.
 */
public abstract class NoInputProvider<T> extends Factor<AbstractProviderBase, T> {
	protected Factor[] inputs;
	protected Factor[] values;

	protected NoInputProvider(final AbstractProviderBase provider) {
		super(provider);
	}

	@Override
	public void setLayers(final Factor[] layers) {
		super.setLayers(layers);
		// The same array under three names, not copies: a change made through one shows in the
		// others.
		this.inputs = layers;
		this.values = layers;
	}

	@Override
	public void update(final int dt) {
	}
}
