/*
 * Takes the first item of a non-empty pet list, stores it on the owning PetController, and
 * publishes it on the PropertyBus as "petLevelUpArticle"; an empty list or onNone changes nothing.
 */
package unnamed;

import java.util.List;

class PetListListener implements PetListCallback {

	final PetController owner;

	PetListListener(PetController owner) {
		this.owner = owner;
	}

	@Override
	public void onPetList(List<Item5> items) {
		if (!items.isEmpty()) {
			owner.levelUpArticle = items.get(0);
			PropertyBus.getInstance().setProperty("petLevelUpArticle", owner.levelUpArticle);
		}
	}

	@Override
	public void onNone() {
	}

}
