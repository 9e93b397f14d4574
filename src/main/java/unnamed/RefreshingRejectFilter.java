package unnamed;

/**
 * Despite its name, this filter accepts nothing: every message is rejected after a refresh.
 */
class RefreshingRejectFilter implements ModuleMessageHandler<Message> {

	@Override
	public boolean accept(final Message message) {
		// The refresh runs as a side effect on every message, before rejection.
		GameServices.getInstance().refresh();
		// False for every message, so each message passing through refreshes once here.
		return false;
	}

	@Override
	public int getOrder() {
		return 15952;
	}
}
