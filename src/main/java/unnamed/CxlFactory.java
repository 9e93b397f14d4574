package unnamed;

/**
 * PooledInstanceFactory implementation that supplies a new CxlRecord on each call.
 */
final class CxlFactory extends PooledInstanceFactory<CxlRecord>
{
    @Override
    public CxlRecord create() {
        return new CxlRecord();
    }
}
