package unnamed;

/**
 * Supplies new, empty Payload2 instances to the generic factory.
 */
final class Payload2Factory extends Factory3<Payload2> {

    @Override
    public Payload2 create() {
        return new Payload2();
    }
}
