package unnamed;

/**
 * Template for travel handling: handleTravel runs checkError first and only calls doTravel when it
 * returns NO_ERROR; any other result goes to onError instead.
 */
public abstract class TravelProvider {
	public abstract void onEnter(Fight fight, CharacterBase context);

	public abstract void onExit(Fight fight, CharacterBase context);

	public abstract TravelError checkError(CharacterBase context, Fight fight, long fighterId);

	protected abstract void doTravel(CharacterBase context, Fight fight, long fighterId);

	public void handleTravel(CharacterBase context, Fight fight, long fighterId) {
		// Validation must precede doTravel so subclasses can assume a checked context.
		TravelError error = this.checkError(context, fight, fighterId);
		if (error != TravelError.NO_ERROR) {
			this.onError(error);
			return;
		}
		this.doTravel(context, fight, fighterId);
	}

	protected abstract void onError(TravelError error);

	public abstract DistributionSource getTravelType();

	@Override
	public String toString() {
		return "TravelProvider{" + this.getClass().getSimpleName() + ", TravelType:" + this.getTravelType() + '}';
	}
}
