package unnamed;

/**
 * Factory that makes a fresh, empty TextRendererElement on each call.
 */
final class ObjectFactory5 extends PooledInstanceFactory<TextRendererElement>
{

    @Override
    public TextRendererElement create() {
        return new TextRendererElement();
    }
}
