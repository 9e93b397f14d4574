package unnamed;

/**
 * Supplies new empty BrowsingMessage instances.
 */
final class BrowsingMessageFactory extends Factory3<BrowsingMessage> {
    @Override
    public BrowsingMessage create() {
        return new BrowsingMessage();
    }
}
