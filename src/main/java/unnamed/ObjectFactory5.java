package unnamed;

/**
 * Factory that makes a fresh, empty TextElement2 on each call.
 */
final class ObjectFactory5 extends Factory3<TextElement2>
{

    @Override
    public TextElement2 create() {
        return new TextElement2();
    }
}
