package unnamed;

/**
 * Told of the answer to a message box or a request: a code (the button pressed, the result) and
 * a text. Listeners name the method in several ways; each name hands on to the next, and a
 * listener that overrides none of them ignores the answer.
 */
public interface ResponseListener
{
	/**
	 * The chain runs onResponse, onResult, onEvent, onStatus, sendRequest, onSelect, onMessage,
	 * onKeyPressed, onAction, handle. An override stops the later links unless it calls on.
	 */
	default void onResponse(int code, String text)
	{
		onResult(code, text);
	}

	default void onResult(int code, String text)
	{
		onEvent(code, text);
	}

	default void onEvent(int code, String text)
	{
		onStatus(code, text);
	}

	default void onStatus(int code, String text)
	{
		sendRequest(code, text);
	}

	default void sendRequest(int code, String text)
	{
		onSelect(code, text);
	}

	default void onSelect(int code, String text)
	{
		onMessage(code, text);
	}

	default void onMessage(int code, String text)
	{
		onKeyPressed(code, text);
	}

	default void onKeyPressed(int code, String text)
	{
		onAction(code, text);
	}

	default void onAction(int code, String text)
	{
		handle(code, text);
	}

	/**
	 * This is the end of the chain, and it does nothing, so an answer no link handles is dropped.
	 */
	default void handle(int code, String text)
	{
	}
}
