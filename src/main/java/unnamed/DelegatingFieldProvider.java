package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Shows the fields of another provider (GuildAggregatedCompartmentView wraps the places of a
 * disabled chest in it, so a view tells them from those of an open one).
 */
public class DelegatingFieldProvider extends BaseDataProvider {

    private final FieldProvider delegate;

    public DelegatingFieldProvider(final FieldProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getFields() {
        // The fields and values are read from the delegate on every call, so its changes show at
        // once.
        return this.delegate.getFields();
    }

    /**
     * May be null whenever the delegate gives null.
     */
    @Nullable
    @Override
    public Object getFieldValue(final String name) {
        return this.delegate.getFieldValue(name);
    }
}
