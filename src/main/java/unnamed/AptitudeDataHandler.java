package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AptitudeBinaryData;

/**
 * Makes each aptitude of the data read and keeps it by id.
 */
final class AptitudeDataHandler implements ParamBinaryHandler<AptitudeBinaryData>
{
	private final AptitudeLoader owner;

	AptitudeDataHandler(final AptitudeLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public void handle(final AptitudeBinaryData data)
	{
		// Registered by id, so a later record with the same id replaces the earlier one.
		AptitudeDefinition.register(this.owner.createAptitude(data));
	}
}
