package unnamed;

import org.apache.log4j.Logger;

/**
 * Outil pour les mises à jour des Location spécifiques.
 */
public final class LocationUpdater {
	private static final Logger LOGGER = Logger.getLogger(LocationUpdater.class);

	/**
	 * Mise à jour les Location spécifiques
	 *
	 * @param typeLoc type de la location a mettre a jour
	 * @param entity entité concernée
	 */
	public static boolean applyUpdate(final int typeLoc, final CharacterBase entity) {
		// A null entity is never updated.
		if (entity == null) {
			return false;
		}
		return switch (typeLoc) {
			case 1 -> updateElements(entity);
			// Type 2 is known but has nothing to update, so it returns false without logging.
			case 2 -> false;
			default -> {
				LocationUpdater.LOGGER.error("Type de location inconnu pour la mise à jour " + typeLoc);
				yield false;
			}
		};
	}

	/**
	 * Mets à jour les éléments de l'inventaire de l'entité, location de type 1
	 *
	 * @param entity entité concernée
	 */
	private static boolean updateElements(final CharacterBase entity) {
		final CompanionInventory inventory = entity.getItemInventory();
		if (inventory == null) {
			return false;
		}
		boolean updated = false;
		for (final Item9 item : inventory) {
			if (!item.hasRentInfo()) {
				continue;
			}
			final Expirable exp = item.getRentInfo();

			if (exp.getType() != 1) {
				continue;
			}
			((FightLimitedRentInfo)exp).incrementFightCount();
			updated = true;
		}
		return updated;
	}
}
