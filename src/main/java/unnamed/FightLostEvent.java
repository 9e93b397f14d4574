package unnamed;

/**
 * Event raised when a fight is lost, carrying the encounter and its reward context.
 */
public class FightLostEvent extends BaseElement {

	private final FightType encounter;
	private final Context6 reward;

	public FightLostEvent(EntityDescriptor descriptor, FightType encounter, Context6 reward) {
		super(descriptor);
		this.encounter = encounter;
		this.reward = reward;
	}

	public FightType getEncounter() {
		return this.encounter;
	}

	public Context6 getReward() {
		return this.reward;
	}

	@Override
	public CitizenActionType getActionType() {
		return CitizenActionType.LOSE_FIGHT;
	}

}
