package unnamed;

final class ElementFactory8 extends Factory3<PooledElement> {
    @Override
    public PooledElement createInstance() {
        return new PooledElement();
    }
}
