package unnamed;

/**
 * Factory that returns a new ProducedItem on every create call.
 */
final class ProducedItemFactory extends Factory3<ProducedItem> {
    @Override
    public ProducedItem create() {
        return new ProducedItem();
    }
}
