package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AvatarBreedBinaryData;

/**
 * Builds each breed read from the binary data and gives it to its ItemType constant.
 */
class BreedDataListener implements ParamBinaryHandler<AvatarBreedBinaryData>
{
	final BreedDataLoader owner;

	BreedDataListener(final BreedDataLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public void handle(final AvatarBreedBinaryData breedData)
	{
		// The breed is built first, then stored on the ItemType that matches its id.
		final BreedStats breed = BreedDataLoader.createBreed(breedData);
		// The int id is narrowed to a short before the ItemType lookup.
		ItemType.fromId(BreedIdConverter.toShortId(breedData.getId())).setData(breed);
	}
}
