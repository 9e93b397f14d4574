/*
 * Links a character to a stored profile. On construction it registers with the profile's event
 * source, it creates empty creation data when none exists, and it copies two values from that data
 * to the owner.
 */
package unnamed;

final class SavedStateBinder extends AbstractNationHandler {

	private final Profile state;
	final CharacterData owner;

	SavedStateBinder(CharacterData ownerData, Profile state) {
		this.owner = ownerData;
		this.state = state;

		// Registration passes this object before the constructor returns, so both fields are
		// already set.
		this.state.getEventSource().onOpen(this);
	}

	@Override
	public void initState() {
		if (state.creationData == null)
			state.creationData = new CreationData();
	}

	@Override
	public void applyState() {
		// copy the stored values back to the owner
		if (state.creationData != null) {
			this.owner.primaryValue = this.state.creationData.primaryValue;
			this.owner.secondaryValue = this.state.creationData.secondaryValue;
		}
	}
}
