/*
 * Holds one optional BreedContactEntry, settable and readable, beside whatever BaseSlot holds.
 */
package unnamed;

public class ActorReference extends BaseSlot {

	private BreedContactEntry actor;

	public BreedContactEntry getActor() {
		return actor;
	}

	public void setActor(BreedContactEntry actor) {
		this.actor = actor;
	}

}
