/*
 * Menu action that is enabled only for a player in the subscriber zone, after setAllowed(true),
 * while not locked, and while the parent action is enabled. Its label adds an optional no-nation
 * error line, then optional prefix and suffix lines, in that order.
 */
package unnamed;

public class PvpTagRequirement extends MenuAction {
    public static final int ENABLED = 0;
    public static final int NOT_SUBSCRIBER = 1;
    public static final int NO_NATION = 2;
    /**
     * Holds problem codes that match the constants above. isEnabled records NOT_SUBSCRIBER here,
     * and getLabel reads NO_NATION.
     */
    protected IdSet problems;
    private String prefixText;
    private boolean allowed;
    private String suffixText;
    private boolean locked;

    public PvpTagRequirement() {
        super();
        this.problems = new IdSet();
    }

    @Override
    public PvpTagRequirement copy() {
        return new PvpTagRequirement();
    }

    @Override
    public boolean isEnabled() {
        final ActiveManager player = GameContext.getInstance().getActiveManager();
        // The subscriber check runs first, so the problem is recorded even when the action is also
        // disallowed or locked.
        if (!AccessCriterion.SUBSCRIBER_ZONE.isMet(player)) {
            this.problems.add(1);
            return false;
        }
        if (!this.allowed) {
            return false;
        }
        if (this.locked) {
            return false;
        }
        if (!super.isEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public String getLabel() {
        final String label = super.getLabel();
        final MarkupBuilder markupBuilder = new MarkupBuilder().appendText(label);
        if (this.problems.contains(2)) {
            markupBuilder.appendNewline().color(Separator).appendText(LocalizationManager.getInstance().getString("error.playerNoNation")).closeText();
        }

        // A null or empty prefix or suffix adds no line.
        if (this.prefixText != null && !this.prefixText.isEmpty()) {
            markupBuilder.appendNewline().appendText(this.prefixText);
        }
        if (this.suffixText != null && !this.suffixText.isEmpty()) {
            markupBuilder.appendNewline().appendText(this.suffixText);
        }

        return markupBuilder.finish();
    }

    public void setPrefix(final String prefix) {
        this.prefixText = prefix;
    }

    public void setAllowed(final boolean allowed) {
        this.allowed = allowed;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public void setSuffix(final String suffix) {
        this.suffixText = suffix;
    }

    /** Another name of isEnabled (TeleporterEntity). */
    public boolean isUsable() {
        return isEnabled();
    }
}
