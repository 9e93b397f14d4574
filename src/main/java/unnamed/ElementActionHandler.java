package unnamed;

/**
 * Posts a refusal (RejectFightInvitationRequest) for the invitation whatever the type or message given.
 */
class ElementActionHandler implements ResponseListener
{
	final Invitation element;
	final ElementOwner owner;


	ElementActionHandler(ElementOwner owner, Invitation element)
	{
		this.owner   = owner;
		this.element = element;
	}

	@Override
	public void sendRequest(int type, String message)
	{
		// The type and message arguments are not used; only the element id is sent.
		RejectFightInvitationRequest request = RejectFightInvitationRequest.create();
		request.setTargetId(element.getId());
		EventBus.getInstance().post(request);
	}
}
