/*
 * Pool factory that returns a new HpBoostInPercentFunctionAlliesCount each time it is asked to
 * create one.
 */
package unnamed;

final class HpBoostFunctionPoolFactory extends PooledInstanceFactory<HpBoostInPercentFunctionAlliesCount> {

    @Override
    public HpBoostInPercentFunctionAlliesCount create() {
        return new HpBoostInPercentFunctionAlliesCount();
    }
}
