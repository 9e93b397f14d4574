/*
 * Pool factory whose create returns a new PooledSpriteItem on each call.
 */
package unnamed;

final class PooledSpriteItemFactory extends PooledInstanceFactory<PooledSpriteItem>
{
    @Override
    public PooledSpriteItem create()
    {
        return new PooledSpriteItem();
    }
}
