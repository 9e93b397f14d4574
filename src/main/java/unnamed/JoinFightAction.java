package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * A character joining a fight, as the nation laws look at it: who joins and the fighters it joins
 * against.
 */
public class JoinFightAction extends BaseElement {
	private final Collection<EntityDescriptor> targets;

	public JoinFightAction(final EntityDescriptor source, final Collection<EntityDescriptor> targets) {
		super(source);
		// The targets are copied, so later changes to the caller's collection are not seen here;
		// null becomes an empty list.
		this.targets = targets == null ? Collections.<EntityDescriptor>emptyList() : new ArrayList<EntityDescriptor>(targets);
	}

	public Collection<EntityDescriptor> getTargets() {
		// A read-only view, so callers cannot change the stored targets.
		return Collections.unmodifiableCollection(this.targets);
	}

	@Override
	public CitizenActionType getActionType() {
		return CitizenActionType.JOIN_FIGHT;
	}
}
