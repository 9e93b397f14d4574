/*
 * For each loaded PetBinaryData, builds a pet through PetLoader.createPet and registers it in
 * PetRegistry with the data's level.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.PetBinaryData;

class PetLoadCallback
		implements Listener5<PetBinaryData>
{
	final PetLoader owner;

	PetLoadCallback(PetLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public void onLoaded(PetBinaryData data)
	{
		PetRegistry.INSTANCE.register(PetLoader.createPet(data), data.getLevel());
	}
}
