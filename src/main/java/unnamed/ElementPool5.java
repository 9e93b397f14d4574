/*
 * Pool provider whose new elements are PoolElement instances tied to this pool.
 */
package unnamed;

public class ElementPool5 extends AbstractProviderBase<PoolElement> {


    public ElementPool5(final int n) {
        super(n);
    }

    @Override
    public PoolElement newElement() {
        return new PoolElement(this);
    }
}
