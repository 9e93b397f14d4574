/*
 * A channel policy that is always active and allows every object reference, shared through one
 * static instance.
 */
package unnamed;

public class AlwaysTrueFilter implements ChannelPolicy {
    public static final AlwaysTrueFilter INSTANCE;

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isAllowed(final long objectReference) {
        return true;
    }

    static {
        INSTANCE = new AlwaysTrueFilter();
    }
}
