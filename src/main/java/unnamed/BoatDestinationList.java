package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The destinations a boat offers the player: one {@link SaleItem} for each boat link that starts or
 * ends at the boat, handed in link by link (TransportManager.forEachBoatLink, through
 * ForEachCallback). A destination is restricted when the player has no right to the boat (the
 * machine's subscription rule) or does not meet the link's criteria; it is enabled when nothing
 * restricts it and the player has the kamas its price asks.
 */
public class BoatDestinationList {

	private final List<SaleItem> destinations = new ArrayList<SaleItem>();

	/**
	 * Adds the link as a destination of the boat of the given id, unless the link neither starts
	 * nor ends there.
	 */
	public void dispatch(final BoatLink link, final long boatId, final ActiveManager player, final DistributionMachine boat) {
		// A link matches in either direction; a link that does not touch the boat adds nothing.
		if (link.getStartId() != boatId && link.getEndId() != boatId) {
			return;
		}
		// Both restrictions may be set at once, and the set goes with the item even when empty.
		final TileSet restrictions = new TileSet();
		if (!boat.isUnlocked(player)) {
			restrictions.add(SaleItem.RESTRICTION_BOAT_RIGHT);
		}
		if (!BoatLinkChecker.isUsable(player.getCharacterInfo(), link)) {
			restrictions.add(SaleItem.RESTRICTION_ITEM_LEVEL);
		}
		// A price equal to the player's kamas is enough: 50 kamas pay a 50-kama link.
		final boolean enabled = restrictions.isEmpty() && link.getPrice() <= player.getKamas();
		// Disabled destinations are still listed, with their restrictions.
		this.destinations.add(new SaleItem(link, boatId, enabled, restrictions));
	}

	/** The destinations added so far, in the order their links came. */
	public List<SaleItem> getDestinations() {
		return Collections.unmodifiableList(this.destinations);
	}
}
