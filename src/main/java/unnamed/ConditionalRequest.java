package unnamed;

/**
 * The player's yes to an invitation, posted on the event bus (message 16808): PacketHandlerStub
 * answers it with an ExchangeMessage of type 0 for the invitation, where a no
 * (RejectFightInvitationRequest, 16809) gives type 1.
 * <p>
 * The dialog's listener (ConditionalActionHandler) names the invitation its target: setTargetId
 * sets the invitation id too.
 */
public class ConditionalRequest extends BaseSlot {

	private long invitationId;

	public ConditionalRequest() {
	}

	public static ConditionalRequest create() {
		return new ConditionalRequest();
	}

	@Override
	public int getId() {
		// 16808 is the message id of this yes. The no uses 16809, so the two must not be swapped.
		return 16808;
	}

	public long getInvitationId() {
		return this.invitationId;
	}

	public void setInvitationId(final long invitationId) {
		this.invitationId = invitationId;
	}

	/**
	 * Setting the target also records it as the invitation id, widened from int to long.
	 */
	@Override
	public void setTargetId(final int id) {
		super.setTargetId(id);
		setInvitationId(id);
	}
}
