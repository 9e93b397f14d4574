/*
 * Supplies the pooled instance factory with a new UiLayout on each create call.
 */
package unnamed;

final class UiLayoutFactory extends PooledInstanceFactory<UiLayout>
{
    @Override
    public UiLayout create() {
        return new UiLayout();
    }
}
