/*
 * Takes a response header map, stores it on the target request and then attaches a new Response
 * built from the held session list and config.
 */
package unnamed;

import java.util.List;
import java.util.Map;

class ResponseHeaderHandler implements MapConsumer
{
	final HttpRequest target;
	final IntArrayList session;
	final Config config;

	ResponseHeaderHandler(HttpRequest target, IntArrayList session, Config config)
	{
		this.target = target;
		this.session = session;
		this.config = config;
	}


	@Override
	public void accept(final Map<String, List<String>> value)
	{
		target.setHeaders(value);
		target.setResponse(new Response(session, config));
	}
}
