package unnamed;

/**
 * The target the player is about to act on and what it may be; published to the interface as
 * "selectedTargetName".
 */
public class PlayerTarget {
    private NamedTarget target;
    private TargetScope scope;

    public void setTarget(final NamedTarget target) {
        this.target = target;
        // A null target publishes null, which clears the name shown.
        PropertyBus.getInstance().setProperty("selectedTargetName", target != null ? target.getName() : null);
    }

    public void setScope(final TargetScope scope) {
        // The scope is kept but not published.
        this.scope = scope;
    }
}
