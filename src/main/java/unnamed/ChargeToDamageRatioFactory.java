/*
 * Builds a new ChargeToDamageRatio each time the PooledInstanceFactory base asks create for one.
 */
package unnamed;

    final class ChargeToDamageRatioFactory extends PooledInstanceFactory<ChargeToDamageRatio>
    {
        @Override
        public ChargeToDamageRatio create() {
            return new ChargeToDamageRatio();
        }
    }
