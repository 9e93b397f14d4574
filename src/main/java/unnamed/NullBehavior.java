/*
 * Shared do-nothing module. Its id is always 0, setId is ignored, and attach and detach have no
 * effect. Its single instance is built with newly created state, listener and trigger tables.
 */
package unnamed;

/**
 * No-op implementation of {@link BaseModule}.
 */
public final class NullBehavior extends BaseModule {

    public static final NullBehavior INSTANCE = new NullBehavior();

    private NullBehavior() {
        super(new ModuleStateTable(), new ModuleListenerTable(), new ModuleTriggerTable());
    }

    @Override
    public long getId() {
        return 0L;
    }

    @Override
    public void setId(final long actionId) {
    }

    @Override
    public void attach(final Session session, final boolean firstTime) {
    }

    @Override
    public void detach(final Session session, final boolean finalRemoval) {
    }
}
