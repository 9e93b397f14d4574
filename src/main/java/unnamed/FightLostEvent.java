/*
 * Immutable event for a lost fight that carries a fight type and a character. The descriptor is
 * passed to BaseElement, and its action type is always LOSE_FIGHT.
 */
package unnamed;

public class FightLostEvent extends BaseElement {

	private final FightType encounter;
	private final CharacterBase reward;

	public FightLostEvent(EntityDescriptor descriptor, FightType encounter, CharacterBase reward) {
		super(descriptor);
		this.encounter = encounter;
		this.reward = reward;
	}

	public FightType getEncounter() {
		return this.encounter;
	}

	public CharacterBase getReward() {
		return this.reward;
	}

	@Override
	public CitizenActionType getActionType() {
		return CitizenActionType.LOSE_FIGHT;
	}

}
