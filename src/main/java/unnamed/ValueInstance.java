package unnamed;

/**
 * The "value" a ValueProvider gives: as an ElementPool5's, it reads its first input.
 */
public class ValueInstance extends PoolElement {
	ValueInstance(final ValueProvider provider) {
		// Package-private, so only code in this package makes these from a provider.
		super(provider);
	}
}
