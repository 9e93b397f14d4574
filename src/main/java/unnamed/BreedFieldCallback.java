package unnamed;

import com.bratenor.wakfu.client.binaryStorage.SpellBinaryData;

/**
 * Keeps each spell record of a breed that SpellBreedLoader reads.
 */
final class BreedFieldCallback implements ParamBinaryHandler<SpellBinaryData>
{
	private final SpellBreedLoader owner;

	BreedFieldCallback(final SpellBreedLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public void handle(final SpellBinaryData data)
	{
		// Only the spell's id is kept, added to the shared SpellDataRegistry.
		SpellDataRegistry.INSTANCE.add(data.getId());
	}
}
