package unnamed;

/**
 * Entity that always reports the SURPRISED mood and stores a settable handler; only package code
 * can construct it.
 */
public class SurprisedEmote extends BaseEntity {

	private ClientNation handler;

	SurprisedEmote() {
		super();
	}

	public void setHandler(final ClientNation handler) {
		this.handler = handler;
	}

	public ClientNation getHandler() {
		return this.handler;
	}

	@Override
	public Mood getEmotion() {
		return Mood.SURPRISED;
	}

}
