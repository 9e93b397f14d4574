package unnamed;

/**
 * Représente les modifications qui peuvent être effectuées sur un inventaire.
 */
public enum ItemChangeType
{
	/**
	 * Ajout d'un nouvel objet
	 */
	ITEM_ADDED,
	/**
	 * Ajout d'un nouvel objet à une position donnée
	 */
	ITEM_ADDED_AT,
	/**
	 * Retrait d'un objet
	 */
	ITEM_REMOVED,
	/**
	 * Retrait d'un objet à une position donnée
	 */
	ITEM_REMOVED_AT,
	/**
	 * Modification de la quantité d'un objet
	 */
	ITEM_QUANTITY_MODIFIED,
	/**
	 * Modification du prix d'un objet
	 */
	ITEM_PRICE_MODIFIED,
	/**
	 * Modification de la taille de lot d'un objet
	 */
	ITEM_PACK_SIZE_MODIFIED,
	/**
	 * Vidage de l'inventaire
	 */
	CLEARED,
	/**
	 * Inventaire verrouillé
	 */
	LOCKED
}
