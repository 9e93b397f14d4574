/*
 * Passes each short/long event straight to the sink and always reports it as handled.
 */
package unnamed;

class ShortLongForwarder implements ShortLongHandler
{
	final LongEventSink sink;

	ShortLongForwarder(LongEventSink sink)
	{
		this.sink = sink;
	}

	@Override
	public boolean onEvent(short type, long value)
	{
		sink.process(type, value);
		return true;
	}
}
