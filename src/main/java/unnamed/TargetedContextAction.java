package unnamed;

/**
 * A menu action that needs a target.
 */
public abstract class TargetedContextAction extends ContextAction {

	@Override
	public boolean isAvailable() {
		// Unavailable for as long as no target is set.
		return this.target != null;
	}
}
