/*
 * Supplies the pooled instance factory with a new UiContainer on each create call.
 */
package unnamed;

final class UiContainerFactory extends PooledInstanceFactory<UiContainer>
{
    @Override
    public UiContainer create() {
        return new UiContainer();
    }
}
