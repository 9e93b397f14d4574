package unnamed;

/**
 * What a VersionedDecoder decodes into: its protocol record.
 */
public class Session5
{
	/**
	 * Made with the object and final, so it is never null or replaced.
	 */
	public final ProtocolRecord state = new ProtocolRecord();
}
