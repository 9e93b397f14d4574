package unnamed;

/**
 * Creates a fresh BagContents on every call, with no shared instance.
 */
class InstanceFactory4 implements RepositoryFactory<BagContents> {
    InstanceFactory4() {
    }

    @Override
    public BagContents create() {
        return new BagContents();
    }
}
