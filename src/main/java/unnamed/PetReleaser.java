/*
 * When run, resets the local "pet" CharacterSheet of each id in the owner's petModelIds to a null
 * value and int value -1, then clears the value of the global "pet" sheet if one exists.
 */
package unnamed;

class PetReleaser implements Runnable {

	final PetController owner;

	PetReleaser(PetController owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		for (String modelId : owner.petModelIds) {
			CharacterSheet sheet = (CharacterSheet)PropertyBus.getInstance().getLocalProperty("pet", modelId);
			sheet.setValue(null);
			sheet.setIntValue(-1);
		}
		CharacterSheet thisPet = (CharacterSheet)PropertyBus.getInstance().getProperty("pet");
		if (thisPet != null) {
			thisPet.setValue(null);
		}

	}

}
