package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the nation screens share: the local player's nation, the colours of the nations, the
 * governor titles, the laws (with the changes not yet applied) and the speech text that replaces
 * the defined one.
 */
public class ContextHolder {
    /**
     * There is a single shared holder for all the nation screens.
     */
    private static final ContextHolder INSTANCE = new ContextHolder();

    private final Map<Integer, String> nationColors = new HashMap<>();
    private final Map<Short, GovernorTitle> titles = new HashMap<>();
    private final Map<Integer, Boolean> laws = new HashMap<>();
    /**
     * Pending changes keep the order they were first recorded in. A second change to the same law
     * replaces the first one and keeps its place.
     */
    private final Map<Integer, Boolean> pendingLawChanges = new LinkedHashMap<>();
    /**
     * This is -1 until setNationId is called.
     */
    private int nationId = -1;
    private String speechOverride;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public void setNationColor(final int nationId, final String color) {
        this.nationColors.put(nationId, color);
    }

    public String getNationColor(final int nationId) {
        return this.nationColors.get(nationId);
    }

    public int getNationId() {
        return this.nationId;
    }

    public void setNationId(final int nationId) {
        this.nationId = nationId;
    }

    public void addTitle(final GovernorTitle title) {
        // A title with an id already known replaces the earlier one.
        this.titles.put(title.getId(), title);
    }

    /** The governor title of this id, null when unknown. */
    public GovernorTitle getTitle(final short id) {
        return this.titles.get(id);
    }

    public String getSpeechOverride() {
        return this.speechOverride;
    }

    public void setSpeechOverride(final String speechOverride) {
        this.speechOverride = speechOverride;
    }

    /** Records a change of a law, applied by applyLawChanges. */
    public void setLawChange(final int lawId, final boolean enabled) {
        this.pendingLawChanges.put(lawId, enabled);
    }

    public boolean hasLawChanges() {
        return !this.pendingLawChanges.isEmpty();
    }

    public boolean isLawEnabled(final int lawId) {
        final Boolean enabled = this.laws.get(lawId);
        // An unknown law, or one no change has reached yet, counts as disabled.
        return enabled != null && enabled;
    }

    /** The pending law changes become the laws in force. */
    public void applyLawChanges() {
        // Pending values overwrite the laws in force one by one. Laws with no pending change keep
        // their value.
        this.laws.putAll(this.pendingLawChanges);
        this.pendingLawChanges.clear();
    }
}
