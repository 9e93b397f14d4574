package unnamed;

/**
 * The value a PooledNodeProvider gives: as an ElementPool5's, it reads its first input.
 */
public class PooledNode2 extends PoolElement {
	PooledNode2(final AbstractProviderBase provider) {
		// The provider is passed on; the value comes from PoolElement.
		super(provider);
	}
}
