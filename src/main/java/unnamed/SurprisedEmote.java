package unnamed;

public class SurprisedEmote extends BaseEntity {

	private Context4 handler;

	SurprisedEmote() {
		super();
	}

	public void setHandler(final Context4 handler) {
		this.handler = handler;
	}

	public Context4 getHandler() {
		return this.handler;
	}

	@Override
	public Mood getEmotion() {
		// Always SURPRISED, whatever handler is set.
		return Mood.SURPRISED;
	}

}
