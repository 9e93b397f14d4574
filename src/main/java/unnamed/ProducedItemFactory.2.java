package unnamed;

/**
 * Factory that hands out a fresh ProducedItem on every create call.
 */
final class ProducedItemFactory extends Factory3<ProducedItem> {
    @Override
    public ProducedItem create() {
        return new ProducedItem();
    }

}
