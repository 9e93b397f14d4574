package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the player's pets and brings them up to date in turn (PetVisitProcessor visits each one).
 * No file says when the pets are added or how often update() runs: the holder decides both.
 */
public class PetManager {
	private final List<Pet> pets = new ArrayList<Pet>();
	/** The names of the pet dialogs open ("petDialog..."), and the one in front (null for none). */
	final List<String> dialogs = new ArrayList<String>();
	String currentDialog;

	public void addPet(final Pet pet) {
		// Null and pets already present (by equals) are ignored, so each pet is updated once per
		// round.
		if (pet != null && !this.pets.contains(pet)) {
			this.pets.add(pet);
		}
	}

	/**
	 * The player gave the item to the pet (the server was asked, PetDeliveryListener): the item
	 * leaves the player's inventory.
	 */
	public static void deliverPet(final PetManager manager, final CharacterSheet pet, final InventoryItem item) {
		final ActiveManager player = GameContext.getInstance().getActiveManager();
		// Without an active player or inventory, nothing is removed.
		if (player != null && player.getInventory() != null) {
			player.getInventory().removeItem(item.getUniqueId());
		}
	}

	/**
	 * Tells the interface that the open pet dialogs ("petDialogs") changed.
	 */
	public void refreshDialogs() {
		// A copy, so later changes to dialogs show only after the next refresh.
		PropertyBus.getInstance().setProperty("petDialogs", new ArrayList<String>(this.dialogs));
	}

	/**
	 * Updates every pet in the order they were added; stops early when the visitor says so.
	 */
	public void update() {
		final PetVisitProcessor processor = new PetVisitProcessor(this);
		// Iterates a copy, so pets added during a visit wait for the next update and no
		// ConcurrentModificationException is thrown.
		for (final Pet pet : new ArrayList<Pet>(this.pets)) {
			if (!processor.process(pet)) {
				break;
			}
		}
	}
}
