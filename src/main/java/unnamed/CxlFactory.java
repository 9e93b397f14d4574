package unnamed;

/**
 * Factory3 implementation that supplies a new CxlRecord on each call.
 */
final class CxlFactory extends Factory3<CxlRecord>
{
    @Override
    public CxlRecord create() {
        return new CxlRecord();
    }
}
