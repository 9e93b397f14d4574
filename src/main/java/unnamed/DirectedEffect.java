package unnamed;

public class DirectedEffect extends TimedEffectBase
{
    protected Direction direction;
    
    public DirectedEffect() {
        this.direction = Direction.BOTH;
    }
    
    public void setDirectionValue(final Direction direction) {
        // A null direction falls back to BOTH, so allowsForward and allowsBackward never see null.
        if (direction == null) {
            this.direction = Direction.BOTH;
        }
        else {
            this.direction = direction;
        }
    }
    
    public void setDirection(final String name) {
        // Direction.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null; it does not fall back to BOTH.
        this.setDirectionValue(Direction.valueOf(name));
    }
    
    @Override
    public void clear() {
        this.owner = null;
    }
    
    @Override
    public void apply(final DeviceRenderer renderer) {
    }
    
    protected final boolean allowsForward() {
        return this.direction.allowsForward();
    }
    
    protected final boolean allowsBackward() {
        return this.direction.allowsBackward();
    }

    /**
     * Which way the effect may move its owner: forward (WobbleMotion's horizontal sway), backward
     * (its vertical sway) or both. Only BOTH is named in the files; the other two names are the
     * axes they let through.
     */
    public enum Direction {
        HORIZONTAL(true, false),
        VERTICAL(false, true),
        BOTH(true, true);

        private final boolean forward;
        private final boolean backward;

        Direction(final boolean forward, final boolean backward) {
            this.forward = forward;
            this.backward = backward;
        }

        public boolean allowsForward() {
            return this.forward;
        }

        public boolean allowsBackward() {
            return this.backward;
        }
    }
}
