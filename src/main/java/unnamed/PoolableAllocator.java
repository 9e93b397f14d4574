package unnamed;

/**
 * Makes the character statue views CharacterStatueViewFactory's pool lends.
 */
final class PoolableAllocator extends PooledInstanceFactory<CharacterStatueView> {
    @Override
    public CharacterStatueView create() {
        // Overriding create ends PooledInstanceFactory's chain of creation methods.
        return new CharacterStatueView();
    }
}
