package unnamed;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Classe utilitaire pour la fusion de panoplies
 */
public class PanoplieFusionHelper
{
	private static final Logger logger = Logger.getLogger(PanoplieFusionHelper.class);
	
	private PanoplieFusionHelper()
	{
		// Classe utilitaire
	}
	
	/**
	 * Détermine si un ensemble d'items est éligible à une fusion de panoplie
	 * <p>Pour être éligible, il faut que :
	 * <ul>
	 * <li>La panoplie associée existe</li>
	 * <li>Aucun des items ne soit un sous-item.</li>
	 * </ul></p>
	 * @param panoplieItems une collection contenant tous les items composant la panoplie
	 * @return {@code true} si les items peuvent constituer une fusion potentielle, sinon {@code false}.
	 */
	public static boolean isFusable(PanoplieItems<? extends ItemBase> panoplieItems)
	{
		// S'il n'y a pas de panoplie associée, il est impossible de la fusionner
		if (EntityRegistry.getInstance().getById(panoplieItems.getPanoplieId()) == null)
			return false;

		for (ItemBase item : panoplieItems)
			if (item.getKind() == ReferenceItemKind.SUB_META_ITEM)
				return false;

		return true;
	}
	
	/**
	 * Indique si un joueur a assez de place pour accueillir la fusion
	 * <p>Si le nombre d'items ne dépasse pas le nombre de places libres, c'est bon. Sinon, chaque item de la fusion
	 * que le joueur ne possède pas dans un état qui libère sa place retire une place libre.</p>
	 * @param context le joueur souhaitant obtenir la fusion
	 * @param panoplieItems la liste des items composant la fusion
	 * @param panoplieItem l'item
	 * @return {@code true} s'il reste assez de places, sinon {@code false}.
	 */
	public static boolean hasEnoughSlots(CharacterBase context, PanoplieItems<? extends ItemBase> panoplieItems, Item9 panoplieItem)
	{
		int itemCount = panoplieItems.getItemCount();
		final int free = context.getInventory().getFreeSlotCount();
		
		// On vise la case pour la fusion
		int freeAfterFusion = free + (panoplieItem.getQuantity() == 1 ? 1 : 0);

		// Fast path: when every component fits in the free slots, no per-item check is needed.
		if (itemCount <= freeAfterFusion)
			return true;

		/*
		 * Sinon, il faut parcourir chaque item de la liste et déterminer si le joueur possède cet item.
		*/
		for (ItemBase param: panoplieItems)
		{
			final Item9 item = context.getInventory().getByRefId(param.getId());

			// Les items possédés qui libèrent leur place ne consomment pas de place libre
			if (item != null && item.getStackCount() != 0 && (!param.requiresBinding() || item.isBound()))
				continue;

			--freeAfterFusion;
		}

		// Equal to zero still fits; for example 2 free plus 1 for the fusion, with 3 unowned
		// components, ends at 0 and returns true.
		return freeAfterFusion >= 0;
	}

	/**
	 * Same check as checkOwnsAllItemsLogged with logging off.
	 */
	public static boolean ownsAllItems(CharacterBase joueur, PanoplieItems<? extends ItemBase> panoplieItems)
	{
		return checkOwnsAllItemsLogged(joueur, panoplieItems, false);
	}

	public static boolean checkOwnsAllItemsLogged(CharacterBase userPlayer, PanoplieItems<? extends ItemBase> panoplieItems, boolean log)
	{
		boolean ownItems = true;
		Iterator iterator = panoplieItems.iterator();

		// Stops at the first missing item, so at most one error is logged per call; an empty list
		// returns true.
		while (iterator.hasNext() && ownItems)
		{
			final ItemBase item = (ItemBase)iterator.next();

			if (userPlayer.getInventory().findByRefId(item.getId(), TemplateConstants.ALL) != null)
			{
				// C'est le cas normal ! Pas besoin de logger.
				continue;
			}

			ownItems = false;

			if (log)
				logger.error("Fusion de panoplie : le joueur id="+userPlayer.getId()+" ne possède pas l'item de refId="+item.getId());
		}

		return ownItems;
	}
}
