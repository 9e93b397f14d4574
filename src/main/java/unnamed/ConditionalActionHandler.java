package unnamed;

class ConditionalActionHandler implements ResponseListener
{
	final Invitation element;
	final ElementOwner owner;


	ConditionalActionHandler(ElementOwner owner, Invitation element)
	{
		this.owner   = owner;
		this.element = element;
	}

	@Override
	public void sendRequest(int which, final String text)
	{
		// Type 8 alone posts a ConditionalRequest; every other value posts a refusal (RejectFightInvitationRequest). The text
		// argument is never read.
		if(which != 8)
		{
			RejectFightInvitationRequest request = RejectFightInvitationRequest.create();
			request.setTargetId(element.getId());
			EventBus.getInstance().post(request);
		}
		else
		{
			ConditionalRequest request = ConditionalRequest.create();
			request.setTargetId(element.getId());
			EventBus.getInstance().post(request);
		}
	}


}
