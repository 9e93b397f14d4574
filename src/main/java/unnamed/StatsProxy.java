/*
 * A single shared instance that forwards each stats getter shown to whatever delegate was last
 * set. Swapping the delegate changes the results for every holder of the instance.
 */
package unnamed;

public class StatsProxy extends StatsDelegate {

    private static final StatsProxy INSTANCE = new StatsProxy();

    private StatsDelegate delegate;

    private StatsProxy() {}

    public static StatsProxy getInstance() {
        return INSTANCE;
    }

    /**
     * This must be called before any getter, because each one dereferences the delegate and throws
     * NullPointerException while it is null.
     */
    public void setDelegate(StatsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public SkinData getSkin() {
        return delegate.getSkin();
    }

    @Override
    public float getScale() {
        return delegate.getScale();
    }

    @Override
    public float getOpacity() {
        return delegate.getOpacity();
    }

    @Override
    public int getLayer() {
        return delegate.getLayer();
    }

    @Override
    public float getSpeed() {
        return delegate.getSpeed();
    }

    @Override
    public int getMaxValue() {
        return delegate.getMaxValue();
    }

    @Override
    public int getMinValue() {
        return delegate.getMinValue();
    }
}
