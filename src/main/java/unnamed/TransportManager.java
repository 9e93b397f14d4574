/*
 * Keeps every transport type in per-type maps keyed by id: zaaps, dragos, boats and cannons, plus
 * the links between boats and between zaaps. Link maps depend on the endpoint maps, so endpoints
 * must be added before any link that names them. Once all zaaps and links are loaded,
 * validateZaapLinks checks that every zaap can reach every other. Lookup by pair scans every link
 * and matches either order, and throws rather than returning null when no link matches.
 */
package unnamed;

public class TransportManager {
	public static final TransportManager instance = new TransportManager();
	private final IdSet autoSpawnIds = new IdSet();
	private final LongMap<Zaap> zaaps = new LongMap<>();
	private final LongMap<Cell> zaapLinks = new LongMap<>();
	private final LongMap<Drago> dragos = new LongMap<>();
	private final LongMap<Boat> boats = new LongMap<>();
	private final LongMap<BoatLink> boatLinks = new LongMap<>();
	private final LongMap<Cannon> cannons = new LongMap<>();

	/**
	 * The result is cast to whatever type the caller expects, so asking for the wrong type for a
	 * given source fails with ClassCastException at the caller's assignment, not here.
	 */
	public <Info extends VehicleDescriptor> Info getTransport(DistributionSource info, long id){
		switch (info){
			case ZAAP:
				return (Info) zaaps.get(id);

			case DRAGO:
				return (Info) dragos.get(id);

			case BOAT:
				return (Info) boats.get(id);

			case CANNON:
				return (Info) cannons.get(id);
		}
		// Reached for any enum constant without a case above.
		throw new IllegalArgumentException("Type de transport inconnu "+info);
	}

	public void addCannon(Cannon cannon){
		this.cannons.put(cannon.getId(), cannon);
	}
	public void addBoat(Boat boat){
		this.boats.put(boat.getId(), boat);
	}

	/**
	 * Both boat ids must already be registered through addBoat, otherwise nothing is stored and
	 * the call throws.
	 */
	public BoatLink addBoatLink(BoatLink link){
		if(!(this.boats.containsKey(link.getFirstBoatId()) && this.boats.containsKey(link.getSecondBoatId()))){
			throw new IllegalArgumentException("Impossible de rajouter un liens entre deux boats si ceux-ci n'existent pas");
		}

		this.boatLinks.put(link.getId(), link);

		return link;
	}
	/**
	 * Linear scan over all boat links; a link from 3 to 7 is found for (3, 7) and for (7, 3). The
	 * int ids are widened to long for the comparison.
	 */
	public BoatLink findBoatLink(final long boat1,final long boat2){
		final EntryIterator i = this.boatLinks.entryIterator();
		while (i.hasNext()){
			i.advance();
			final BoatLink v = (BoatLink)i.value();
			final int b1 = v.getFirstBoatId();
			final int b2 = v.getSecondBoatId();

			if((b1 == boat1 && b2 == boat2) ||
				(b1 == boat2 && b2 == boat1)){
				return v;
			}
		}
		throw new IllegalArgumentException("Impossible de trouver un lien entre les boats " + boat1 + " et " + boat2);
	}
	public BoatLink getBoatLink(final long id){
		return this.boatLinks.get(id);
	}
	public void forEachBoatLink(final Acceptor<BoatLink> acceptor){
		this.boatLinks.forEachValue(acceptor);
	}

	public void addDrago(Drago drago){
		this.dragos.put(drago.getId(), drago);
	}
	public Drago getDrago(long id){
		return this.dragos.get(id);
	}

	/**
	 * A zaap link is a Cell whose row and column hold the two zaap ids; matching works in either
	 * order, as for boats.
	 */
	public Cell findZaapLink(final long zaap1, final long zaap2){
		final EntryIterator i = this.zaapLinks.entryIterator();
		while (i.hasNext()){
			i.advance();
			final Cell v = (Cell)i.value();
			final int b1 = v.getRow();
			final int b2 = v.getColumn();

			if((b1 == zaap1 && b2 == zaap2) ||
				(b1 == zaap2 && b2 == zaap1)){
				return v;
			}
		}
		throw new IllegalArgumentException("Impossible de trouver un lien entre les zaaps " + zaap1 + " et " + zaap2);
	}

	public void addZaap(Zaap zaap, boolean autospawn){
		this.zaaps.put(zaap.getId(), zaap);
		if(autospawn){
			// The id is narrowed to int to fit the set.
			this.autoSpawnIds.add((int) zaap.getId());
		}
	}
	public void addZaapLink(Cell cell){

		// Both zaaps must already be present through addZaap.
		if(!(this.zaaps.containsKey(cell.getRow()) && this.zaaps.containsKey(cell.getColumn()))){
			throw new IllegalArgumentException("Impossible de rajouter un liens entre deux zaaps si ces zaaps n'existent pas");
		}

		this.zaapLinks.put(cell.getId(), cell);
	}

	/**
	 * Checks every ordered pair of distinct zaaps, so 3 zaaps give 6 lookups, each scanning all
	 * links. The first pair with no link makes findZaapLink throw, which aborts validation.
	 */
	public void validateZaapLinks(){
		final EntryIterator i = this.zaaps.entryIterator();
		while (i.hasNext()){
			i.advance();

			final EntryIterator j = this.zaaps.entryIterator();
			while (j.hasNext()){
				j.advance();

				if(i.key() == j.key())
					continue;

				final Cell link = this.findZaapLink(i.key(), j.key());
				if(link != null){
					continue;
				}

				throw new IllegalArgumentException("Impossible de trouver un lien entre les zaaps " + i.key() + " et " + j.key());
			}
		}
	}

	public int[] getAutoSpawnIds() {
		return this.autoSpawnIds.toArray();
	}
}
