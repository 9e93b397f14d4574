package unnamed;

final class PoolAllocator extends Factory3<PooledLever> {

    @Override
    public PooledLever create() {

        return new PooledLever();
    }
}
