package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The frame of the haven world resources collector dialog: it keeps the resources collected while
 * the dialog is open (resource id to quantity).
 */
public final class HavenWorldCollectorDialog extends DialogFrame {
    private static final HavenWorldCollectorDialog INSTANCE = new HavenWorldCollectorDialog();

    private final Map<Integer, Integer> collectedResources = new HashMap<Integer, Integer>();

    private HavenWorldCollectorDialog() {
        super("havenWorldResourcesCollectorDialog");
    }

    public static HavenWorldCollectorDialog getInstance() {
        return INSTANCE;
    }

    public Map<Integer, Integer> getCollectedResources() {
        return this.collectedResources;
    }

    public void addCollectedResource(final int resourceId, final int quantity) {
        this.collectedResources.merge(resourceId, quantity, Integer::sum);
    }

    @Override
    protected TextListener createDialogListener() {
        return new HavenWorldCollectorWidgetListener(this);
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        super.onFrameRemove(session, finalRemoval);
        this.collectedResources.clear();
    }
}
