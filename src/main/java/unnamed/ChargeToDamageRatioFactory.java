package unnamed;

    /**
     * Supplies fresh, empty ChargeToDamageRatio instances.
     */
    final class ChargeToDamageRatioFactory extends Factory3<ChargeToDamageRatio>
    {
        @Override
        public ChargeToDamageRatio create() {
            return new ChargeToDamageRatio();
        }
    }
