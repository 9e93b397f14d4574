/*
 * Pool factory that supplies new, empty BrowsingMessage instances on request.
 */
package unnamed;

final class BrowsingMessageFactory extends PooledInstanceFactory<BrowsingMessage> {
    @Override
    public BrowsingMessage create() {
        return new BrowsingMessage();
    }
}
