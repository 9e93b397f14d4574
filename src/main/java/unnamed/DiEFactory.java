/*
 * Pooled-instance factory whose create returns a new Spell on each call.
 */
package unnamed;

final class DiEFactory extends PooledInstanceFactory<Spell>
{
    DiEFactory()
    {
    }

    @Override
    public Spell create()
    {
        return new Spell();
    }
}
