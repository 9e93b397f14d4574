package unnamed;

final class SmileyDialogPoolFactory extends PooledInstanceFactory<PooledDialog2> {
    /**
     * Crée un nouveau PooledDialog2.
     *
     * @return un nouvel élément.
     */
    @Override
    public PooledDialog2 create() {
        // Every call returns a new instance; this factory reuses nothing.
        return new PooledDialog2();
    }
}
