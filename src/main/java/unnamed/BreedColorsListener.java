package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AvatarBreedColorsBinaryData;

/**
 * Hands each breed's color record to the loader, under the record's breed id.
 */
class BreedColorsListener implements ParamBinaryHandler<AvatarBreedColorsBinaryData>
{
	final BreedDataLoader owner;

	BreedColorsListener(final BreedDataLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public void handle(final AvatarBreedColorsBinaryData breedColors)
	{
		// Passes the whole record on, keyed by the record's own id.
		this.owner.loadBreedColors(breedColors.getId(), breedColors);
	}
}
