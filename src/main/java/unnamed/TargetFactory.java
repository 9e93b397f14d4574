package unnamed;

final class TargetFactory extends Factory3<Target> {
    TargetFactory() {
    }

    @Override
    public Target create() {
        // Every Target created here is a TargetData.
        return new TargetData();
    }
}
