package unnamed;

/**
 * Fabrique pour la classe {@link ValueHolderD}.
 */
final class ValueHolderDFactory extends PooledInstanceFactory<ValueHolderD>
{
    /* package */ ValueHolderDFactory()
    {
        // Package-private so that only this package creates the factory.
        super();
    }


     @Override
    public ValueHolderD create()
    {
        return new ValueHolderD();
    }
}
