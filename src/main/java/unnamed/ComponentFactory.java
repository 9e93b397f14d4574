package unnamed;

/**
 * Each call returns a new DefaultHandleItem.
 */
class ComponentFactory implements HandleProvider
{
    @Override
    public Item4 getHandle() {
        return new DefaultHandleItem();
    }
}
