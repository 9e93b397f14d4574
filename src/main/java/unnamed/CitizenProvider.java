package unnamed;

/**
 * A citizen registering as a candidate in the nation's governor election, as the nation laws see
 * it (RegisterCandidateAction tests it): the citizen is the one who acts, the element's source.
 */
public class CitizenProvider extends BaseElement {

	public CitizenProvider(final EntityDescriptor citizen) {
		super(citizen);
	}

	/** The citizen who registers. */
	public EntityDescriptor getCitizen() {
		// The citizen is the element's source. Nothing else is stored.
		return getSource();
	}

	@Override
	public CitizenActionType getKind() {
		// Every registration reports the same kind.
		return CitizenActionType.REGISTER_CANDIDATE;
	}
}
