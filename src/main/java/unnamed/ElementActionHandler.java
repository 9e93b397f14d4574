package unnamed;

/**
 * Posts a ChatRequest for the element whatever the type or message given.
 */
class ElementActionHandler implements ActionListener2
{
	final Context2 element;
	final ElementOwner owner;


	ElementActionHandler(ElementOwner owner, Context2 element)
	{
		this.owner   = owner;
		this.element = element;
	}

	@Override
	public void sendRequest(int type, String message)
	{
		// The type and message arguments are not used; only the element id is sent.
		ChatRequest request = ChatRequest.create();
		request.setTargetId(element.getId());
		EventBus.getInstance().post(request);
	}
}
