/*
 * Supplies a new AmvObject each time the pooled factory asks for one.
 */
package unnamed;

final class AmvFactory extends PooledInstanceFactory<AmvObject>
{


    AmvFactory()
    {
        super();
    }

    @Override public AmvObject create()
    {
        return new AmvObject();
    }

}
