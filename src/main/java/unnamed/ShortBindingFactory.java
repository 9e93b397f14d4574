package unnamed;

final class ShortBindingFactory extends Factory3<ShortHolder> {
    @Override
    public ShortHolder create() {
        // Each call returns a new, separate holder.
        return new ShortHolder();
    }
}
