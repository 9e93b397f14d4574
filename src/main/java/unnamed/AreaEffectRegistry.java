/*
 * Keeps every effect zone in one process-wide registry, indexed by numeric id in a map of all
 * zones and in a map for its concrete kind. registerZone picks the kind with a chain of instanceof
 * tests and hands the zone to a private index method that writes the maps. The public getters then
 * read back by id from the matching map. getInstance returns the shared registry, which
 * setInstance can swap. CaseShape zones enter only the all-zones map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class AreaEffectRegistry {

	protected static final Logger log = Logger.getLogger(AreaEffectRegistry.class);

	/**
	 * Created when the class loads. getInstance reads this field on each call, so after
	 * setInstance new callers get the replacement while references already taken keep the old
	 * registry.
	 */
	private static AreaEffectRegistry instance = new AreaEffectRegistry();

	/**
	 * Each kind map holds the zones registerZone sent to that kind, and a zone sits in its kind
	 * map and in zonesById under the same getId() key.
	 */
	private final LongMap<EffectEntry> spawnZones = new LongMap<>();
	private final LongMap<BeaconCreature> shieldZones = new LongMap<>();
	private final LongMap<RandomCellEffectArea> randomZones = new LongMap<>();
	private final LongMap<HourEvent> portalZones = new LongMap<>();
	private final LongMap<Invoker> pulseZones = new LongMap<>();
	private final LongMap<AuraEffect> trackedZones = new LongMap<>();
	private final LongMap<EventZone> eventZones = new LongMap<>();
	private final LongMap<FieldZone> fieldZones = new LongMap<>();
	private final LongMap<GridPoint> delayedZones = new LongMap<>();
	private final LongMap<PlayerZone> playerZones = new LongMap<>();
	private final LongMap<TunnelSpell> linkedZones = new LongMap<>();
	private final LongMap<BaseActor> timedZones = new LongMap<>();
	private final LongMap<AbstractComponent> glyphZones = new LongMap<>();
	private final LongMap<TrapZone> trapZones = new LongMap<>();
	private final LongMap<Microbot> auraZones = new LongMap<>();
	private final LongMap<WarpZone> warpZones = new LongMap<>();
	private final LongMap<BombComboEffect> borderZones = new LongMap<>();
	/**
	 * Holds zones of every kind registerZone recognises, CaseShape included, so getZone finds a
	 * zone whatever its kind.
	 */
	private final LongMap<EffectArea> zonesById = new LongMap<>();

	public static AreaEffectRegistry getInstance() {
		return instance;
	}

	/**
	 * The tests run in a fixed order and only the first match indexes the zone, so an object that
	 * is both an EffectEntry and an EventZone goes only into spawnZones; moving a branch changes
	 * where such zones land. A null zone fails every instanceof and reaches the log call, where
	 * getClass() throws NullPointerException.
	 */
	public void registerZone(EffectArea zone) {
		if (zone instanceof EffectEntry) {
			indexSpawnZone((EffectEntry) zone);
		}
		else if (zone instanceof EventZone) {
			indexEventZone((EventZone) zone);
		}
		else if (zone instanceof BeaconCreature) {
			indexShieldZone((BeaconCreature) zone);
		}
		else if (zone instanceof AuraEffect) {
			indexTrackedZone((AuraEffect) zone);
		}
		else if (zone instanceof HourEvent) {
			indexPortalZone((HourEvent) zone);
		}
		else if (zone instanceof Invoker) {
			indexPulseZone((Invoker) zone);
		}
		else if (zone instanceof RandomCellEffectArea) {
			indexRandomZone((RandomCellEffectArea) zone);
		}
		else if (zone instanceof FieldZone) {
			indexFieldZone((FieldZone) zone);
		}
		else if (zone instanceof GridPoint) {
			indexDelayedZone((GridPoint) zone);
		}
		else if (zone instanceof CaseShape) {
			indexUntrackedZone((CaseShape) zone);
		}
		else if (zone instanceof TunnelSpell) {
			indexLinkedZone((TunnelSpell) zone);
		}
		else if (zone instanceof BaseActor) {
			indexTimedZone((BaseActor) zone);
		}
		else if (zone instanceof AbstractComponent) {
			indexGlyphZone((AbstractComponent) zone);
		}
		else if (zone instanceof TrapZone) {
			indexTrapZone((TrapZone) zone);
		}
		else if (zone instanceof Microbot) {
			indexAuraZone((Microbot) zone);
		}
		else if (zone instanceof PlayerZone) {
			indexPlayerZone((PlayerZone) zone);
		}
		else if (zone instanceof WarpZone) {
			indexWarpZone((WarpZone)zone);
		}
		else if (zone instanceof BombComboEffect) {
			indexBorderZone((BombComboEffect) zone);
		}
		else {
			// An unrecognised kind is logged and stored in no map, so neither getZone nor any kind
			// getter will return it.
			log.error("Type de zone d'effet inconnue du manager " + zone.getClass().getSimpleName());
		}
	}

	private void indexTrapZone(TrapZone pZone) {
		zonesById.put(pZone.getId(), pZone);
		trapZones.put(pZone.getId(), pZone);
	}

	private void indexAuraZone(Microbot pZone) {
		zonesById.put(pZone.getId(), pZone);
		auraZones.put(pZone.getId(), pZone);
	}

	private void indexWarpZone(WarpZone pZone) {
		zonesById.put(pZone.getId(), pZone);
		warpZones.put(pZone.getId(), pZone);
	}

	private void indexBorderZone(BombComboEffect pZone) {
		zonesById.put(pZone.getId(), pZone);
		borderZones.put(pZone.getId(), pZone);
	}

	private void indexGlyphZone(AbstractComponent pZone) {
		zonesById.put(pZone.getId(), pZone);
		glyphZones.put(pZone.getId(), pZone);
	}

	private void indexTimedZone(BaseActor pZone) {
		zonesById.put(pZone.getId(), pZone);
		timedZones.put(pZone.getId(), pZone);
	}

	private void indexLinkedZone(TunnelSpell pZone) {
		linkedZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	/**
	 * CaseShape has no kind map, so getZone is the only lookup that returns these zones.
	 */
	private void indexUntrackedZone(CaseShape pZone) {
		zonesById.put(pZone.getId(), pZone);
	}

	private void indexDelayedZone(GridPoint pZone) {
		delayedZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	private void indexPlayerZone(PlayerZone pZone) {
		playerZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	private void indexFieldZone(FieldZone pZone) {
		fieldZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	private void indexSpawnZone(EffectEntry pZone) {
		spawnZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	public EffectEntry getSpawnZone(long pId) {
		return spawnZones.get(pId);
	}

	private void indexEventZone(EventZone pZone) {
		eventZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	public EventZone getEventZone(long pId) {
		return eventZones.get(pId);
	}

	private void indexShieldZone(BeaconCreature pZone) {
		shieldZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	public BeaconCreature getShieldZone(long pId) {
		return shieldZones.get(pId);
	}

	private void indexTrackedZone(AuraEffect pZone) {
		trackedZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	public AuraEffect getTrackedZone(long pId) {
		return trackedZones.get(pId);
	}

	private void indexRandomZone(RandomCellEffectArea pZone) {
		randomZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	public RandomCellEffectArea getRandomZone(long pId) {
		return randomZones.get(pId);
	}

	/**
	 * Picks a key by position: MathUtil.randomInt is given the map size, its result indexes the
	 * array from keys(), and that key is then looked up.
	 */
	public RandomCellEffectArea pickRandomZone() {
		long nRandSpawn = randomZones.keys()[MathUtil.randomInt(randomZones.size())];
		return randomZones.get(nRandSpawn);
	}

	private void indexPortalZone(HourEvent pZone) {
		portalZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	public HourEvent getPortalZone(long pId) {
		return portalZones.get(pId);
	}

	/**
	 * The iterator is given portalZones itself; no copy of its values is made here.
	 */
	public Iterator<HourEvent> iteratePortalZones() {
		return new EffectCollectionIterator<>(portalZones);
	}

	private void indexPulseZone(Invoker pZone) {
		pulseZones.put(pZone.getId(), pZone);
		zonesById.put(pZone.getId(), pZone);
	}

	public Invoker getPulseZone(long pId) {
		return pulseZones.get(pId);
	}

	/**
	 * Reads fieldZones, the same map as getWall, so both return the same zone for an id.
	 */
	public FieldZone getFieldZone(long pId) {
		return fieldZones.get(pId);
	}

	public EffectArea getZone(long pId) {
		return zonesById.get(pId);
	}

	public GridPoint getDelayedZone(long pId) {
		return delayedZones.get(pId);
	}

	/**
	 * Sizes an array to the current count, lets values fill it and wraps it with Arrays.asList, so
	 * the list is a fixed-size snapshot: zones registered later are not in it, and add or remove
	 * on it throws UnsupportedOperationException.
	 */
	public List<BaseActor> listTimedZones() {
		BaseActor[] arr = new BaseActor[timedZones.size()];
		timedZones.values(arr);
		return Arrays.asList(arr);
	}

	/** The trap of that id (TooltipProvider's lookups by area kind). */
	public TrapZone getTrap(long pId) {
		return trapZones.get(pId);
	}

	public AbstractComponent getGlyph(long pId) {
		return glyphZones.get(pId);
	}

	/** The bomb of that id: the zones kept in borderZones. */
	public BombComboEffect getBomb(long pId) {
		return borderZones.get(pId);
	}

	public Microbot getAura(long pId) {
		return auraZones.get(pId);
	}

	/** The wall of that id: the zones kept in fieldZones. */
	public FieldZone getWall(long pId) {
		return fieldZones.get(pId);
	}

	/** The beacon of that id: the zones kept in shieldZones. */
	public BeaconCreature getBeacon(long pId) {
		return shieldZones.get(pId);
	}

	/**
	 * Replaces the registry that getInstance returns; zones held by the previous registry are not
	 * carried over.
	 */
	public static void setInstance(AreaEffectRegistry pInstance) {
		instance = pInstance;
	}

}
