/*
 * Pooled-instance factory whose create returns a new ValueSet on each call.
 */
package unnamed;

final class DNAFactory extends PooledInstanceFactory<ValueSet>
{
    DNAFactory()
    {
    }

    @Override
    public ValueSet create()
    {
        return new ValueSet();
    }
}
