package unnamed;

/**
 * Makes the RejectFightInvitationRequest objects its pool hands out; each call makes a new one.
 */
final class RejectFightInvitationRequestFactory extends PooledInstanceFactory<RejectFightInvitationRequest> {
	/**
	 * Each call allocates; no instance is ever shared between two calls.
	 */
	@Override
	public RejectFightInvitationRequest create() {
		return new RejectFightInvitationRequest();
	}
}
