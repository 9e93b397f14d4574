/*
 * Pool factory that makes each new Widget with its no-argument constructor.
 */
package unnamed;

final class WidgetFactory extends PooledInstanceFactory<Widget> {
    WidgetFactory() {
    }

    @Override
    public Widget create() {
        return new Widget();
    }
}
