/*
 * Keeps board effect areas in two id-keyed maps: allEffectAreas holds every area added until it is
 * forgotten or cleared, and effectAreas holds only the areas added and not yet removed.
 * addEffectArea puts an area into both maps, hands it the current listener and fires onAdded and
 * the listener callback. removeEffectAreaFrom drops the area from the active map only, then calls
 * onRemoved, the listener and event 10011. Cell lookups scan the active map, and most of them
 * filter by isActive. updateEffectAreas compares a combatant's old and new positions and fires
 * 10001, 10008 or 10002 on each affected area.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *  Tracks effect areas and dispatches events to them.
 */

public abstract class EffectAreaManager implements Resettable {
    protected static final Logger LOG = Logger.getLogger(EffectAreaManager.class);
    /**
     * Set by setPool; release checks the manager back into it.
     */
    private EffectAreaPool pool;
    /**
     * Keeps areas after removeEffectArea, so getAnyById still finds them until forgetEffectArea,
     * clear or removeAllEffectAreas runs.
     */
    private HashMap<Long, BoardEffectArea> allEffectAreas;
    /**
     * The areas added and not removed; isActive is not checked when they enter this map.
     */
    private HashMap<Long, BoardEffectArea> effectAreas = new HashMap<Long, BoardEffectArea>();
    /**
     * Given to each area as it is added and notified of adds and removes; null means no callbacks.
     */
    private EffectAreaListener listener;
    private ContextProvider scene;
    /**
     * Also stored as an effect area through setBattlefield, so it lives in both maps as well.
     */
    private DeviceAspect battlefield;

    protected EffectAreaManager() {
        allEffectAreas = new HashMap<Long, BoardEffectArea>();
    }

    public ContextProvider getScene() {
        return scene;
    }

    public void setScene(ContextProvider scene) {
        this.scene = scene;
    }

    public void release() {
        if (pool != null) {
            // An exception from checkIn is logged and swallowed, and reset runs in every case,
            // including when no pool was set.
            try {
                pool.checkIn(this);
            }
            catch (final Exception ignored) {
                LOG.error("impossible");
            }
        }
        else {
            LOG.error("Double release de " + this.getClass().toString());
        }
        reset();
    }

    @Override
    public void clear() {
        // Unlike reset, clear empties both maps without calling release on any area.
        listener = null;
        effectAreas.clear();
        allEffectAreas.clear();
    }

    @Override
    public void reset() {
        // Releases every known area, active or not, before the listener is dropped.
        removeAllEffectAreas();
        listener = null;
    }

    public void setPool(final EffectAreaPool effectAreaPool) {
        pool = effectAreaPool;
    }

    /** Whether the area is one of the manager's. */
    public boolean contains(final BoardEffectArea area) {
        // Searches all known areas, including removed ones, by Collection.contains on the map
        // values.
        return this.getAllEffectAreas().contains(area);
    }

    public Collection<BoardEffectArea> getAllEffectAreas() {
        return allEffectAreas.values();
    }

    public Collection<BoardEffectArea> getActiveEffectAreas() {
        // return effectAreas currently active

        Collection<BoardEffectArea> all = effectAreas.values();
        // A new list is built on each call, so callers may change it without touching the maps;
        // areas whose isActive is false are left out.
        Collection<BoardEffectArea> activeOnes = new ArrayList<BoardEffectArea>();

        for (BoardEffectArea effectArea : all) {
            if (effectArea.isActive()) {
                activeOnes.add(effectArea);
            }
        }

        return activeOnes;
    }

    public BoardEffectArea getEffectAreaAt(CellPosition position) {
        return findEffectAreaAt(position.getX(), position.getY());
    }

    @Nullable
    public BoardEffectArea findEffectAreaAt(int x, int y) {
        Collection<BoardEffectArea> areas = getActiveEffectAreas();

        for (BoardEffectArea effectArea : areas) {
            if ((x == effectArea.getCellX()) && (y == effectArea.getCellY())) {
                return effectArea;
            }
        }
        return null;
    }

    public List<BoardEffectArea> getEffectAreasAt(CellPosition position) {
        return findEffectAreasAt(position.getX(), position.getY());
    }

    /**
     * The areas on the cell, under the name the dial checks give it.
     */
    public List<BoardEffectArea<?, ?>> getAreasAt(CellPosition position) {
        // Copies into a wildcard-typed list; the areas are the same instances as in the maps.
        final List<BoardEffectArea<?, ?>> areas = new ArrayList<BoardEffectArea<?, ?>>();
        for (final BoardEffectArea<?, ?> area : getEffectAreasAt(position)) {
            areas.add(area);
        }
        return areas;
    }

    public List<BoardEffectArea> findEffectAreasAt(int x, int y) {

        ArrayList<BoardEffectArea> equipmentShells = new ArrayList<BoardEffectArea>();

        Collection<BoardEffectArea> areas = getActiveEffectAreas();

        for (BoardEffectArea effectArea : areas) {
            if ((x == effectArea.getCellX()) && (y == effectArea.getCellY())) {
                equipmentShells.add(effectArea);
            }
        }

        return equipmentShells;
    }

    public List<BoardEffectArea> findEffectAreasOfType(int x, int y, int type) {

        ArrayList<BoardEffectArea> effectAreas = new ArrayList<BoardEffectArea>();

        Collection<BoardEffectArea> areas = getActiveEffectAreas();

        for (BoardEffectArea effectArea : areas) {
            if ((x == effectArea.getCellX()) && (y == effectArea.getCellY()) && (type == effectArea.getType())) {
                effectAreas.add(effectArea);
            }
        }

        return effectAreas;
    }

    public List<BoardEffectArea> findEffectAreasContaining(@NotNull final CellPosition area) {
        // Scans the active map without the isActive filter and asks the given position whether it
        // contains each area's cell.
        final List<BoardEffectArea> returnValue = new ArrayList<BoardEffectArea>();

        for (final BoardEffectArea effectArea : effectAreas.values()) {
            if (area.contains(effectArea.getCellX(), effectArea.getCellY())) {
                returnValue.add(effectArea);
            }
        }

        return returnValue;
    }

    public int getActiveCount() {
        // Counts the active map, including areas whose isActive is false, so it can exceed
        // getActiveEffectAreas().size().
        return effectAreas.size();
    }

    public Collection<BoardEffectArea> getEffectAreas() {
        // A live view of the active map's values: later adds and removes show through it.
        return effectAreas.values();
    }

    public abstract BoardEffectArea createEffectArea(long id);

    public BoardEffectArea getAnyById(long id) {
        return allEffectAreas.get(id);
    }

    public BoardEffectArea getActiveById(long id) {
        return effectAreas.get(id);
    }

    public void setListener(final EffectAreaListener mapListener) {
        listener = mapListener;
    }

    /**
     * A null area is ignored. If an area with the same id is already active, the call returns
     * without setting the listener or firing anything. A removed but unforgotten area can be added
     * again, and it then overwrites its entry in both maps.
     */
    public void addEffectArea(BoardEffectArea effectArea) {
        if (effectArea == null) {
            return;
        } // Null effectArea

        if (effectAreas.containsKey(effectArea.getId())) {
            // This effectArea instance already seen

            return;
        }
        else {
            // Checked only when assertions are enabled: the same instance must not already be
            // active under a different id.
            assert !effectAreas.containsValue(effectArea) : "Trying to insert an effectArea already present, " +
                    "but with a different Id";
        }

        // Subscribing effect area to listener
        effectArea.setListener(listener);

        // Both maps are filled before onAdded and the listener callback, so lookups made from
        // those callbacks already find the area.
        allEffectAreas.put(effectArea.getId(), effectArea);
        effectAreas.put(effectArea.getId(), effectArea);
        effectArea.onAdded();

        // Firing add event
        if (listener != null) {
            listener.onEffectAreaAdded(effectArea);
        }
    }

    public void removeEffectArea(final BoardEffectArea effectArea) {
        removeEffectAreaFrom(effectArea, null);
    }

    public void removeEffectAreaFrom(final BoardEffectArea effectArea,
                                     final BoardTarget combatant) {
        // Null effectArea
        if (effectArea == null) {
            return;
        }

        // Only an active area is removed; for any other area the call does nothing, and the area
        // stays in allEffectAreas either way.
        if (effectAreas.containsKey(effectArea.getId())) {
            effectAreas.remove(effectArea.getId());

            effectArea.onRemoved();

            // Firing remove event
            if (listener != null) {
                listener.onEffectAreaRemoved(effectArea);
            }

            // Fired after the listener; combatant is null when the call comes through
            // removeEffectArea.
            effectArea.fireEvent(10011, null, combatant);
        }
        // This instance was not seen
    }

    public void forgetEffectArea(final BoardEffectArea effectArea) {
        // Null passedIn
        if (effectArea == null) {
            return;
        }

        // Touches only the all-areas map, so an area still active stays active, but getAnyById no
        // longer returns it.
        allEffectAreas.remove(effectArea.getId());
    }

    public void removeEffectAreasBySource(final BoardTarget source) {
        if (source == null) {
            return;
        }
        // Matches are collected first and removed afterwards, because removing inside the loop
        // would change effectAreas while its values are being iterated.
        final List<BoardEffectArea> toRemove = new ArrayList<BoardEffectArea>();
        for (BoardEffectArea effectArea : effectAreas.values()) {
            // Owner is compared by identity, not equals.
            if (effectArea.getOwner() == source) {
                toRemove.add(effectArea);
            }
        }

        for (BoardEffectArea effectArea : toRemove) {
            removeEffectArea(effectArea);
        }
    }

    public void removeActiveEffectAreasBySource(final BoardTarget source) {
        if (source == null) {
            return;
        }
        final List<BoardEffectArea> toRemove = new ArrayList<BoardEffectArea>();
        for (BoardEffectArea effectArea : effectAreas.values()) {
            // Same as removeEffectAreasBySource, except that areas whose isRemovable is false stay
            // in place.
            if ((effectArea.getOwner() == source) && effectArea.isRemovable()) {
                toRemove.add(effectArea);
            }
        }

        for (BoardEffectArea effectArea : toRemove) {
            removeEffectArea(effectArea);
        }
    }

    public boolean hasEffectArea(BoardEffectArea effectArea) {
        return effectAreas.containsKey(effectArea.getId());
    }

    public void removeAllEffectAreas() {
        // Releases every known area, removed ones included, without onRemoved, listener calls or
        // event 10011.
        for (BoardEffectArea effectArea : getAllEffectAreas()) {
            effectArea.release();
        }
        effectAreas.clear();
        allEffectAreas.clear();
    }

    /**
     * Compares which effectAreas cover the old position (x, y, z) and which apply
     * at the new position (newX, newY, newZ), and fires the matching events.
     *
     * @param x
     * @param y
     * @param z
     * @param newX
     * @param newY
     * @param newZ
     */
    public void updateEffectAreas(int x,
                                  int y,
                                  short z,
                                  int newX,
                                  int newY,
                                  short newZ,
                                  final BoardTarget combatant) {

        // The old side is tested with containsPosition alone, while the new side uses appliesTo
        // with the combatant, so the two tests can disagree for the same cell.
        ArrayList<BoardEffectArea> previous = new ArrayList<BoardEffectArea>();
        for (BoardEffectArea effectArea : effectAreas.values()) {
            // Finding effectAreas at the old position
            if (effectArea.containsPosition(x, y, z)) {
                previous.add(effectArea);
            }
        }

        // Sorting effectAreas by change
        ArrayList<BoardEffectArea> addedEquipmentShells = new ArrayList<BoardEffectArea>();
        ArrayList<BoardEffectArea> removedEquipmentShells = new ArrayList<BoardEffectArea>();
        ArrayList<BoardEffectArea> equipmentShells = new ArrayList<BoardEffectArea>();
        for (BoardEffectArea effectArea : effectAreas.values()) {
            if (effectArea.appliesTo(combatant, newX, newY, newZ)) {
                if (!previous.contains(effectArea)) {
                    // Newly applies
                    addedEquipmentShells.add(effectArea);
                }
                else {
                    // Applied before and still applies
                    equipmentShells.add(effectArea);
                }
            }
            else {
                if (previous.contains(effectArea)) {
                    // No longer applies
                    removedEquipmentShells.add(effectArea);
                }
            }
        }

        // With area A at the old cell that still applies, area B applying only at the new cell,
        // and area C at the old cell that no longer applies, B gets 10001, A gets 10008 and C gets
        // 10002. All 10001 events fire first, then 10008, then 10002.
        for (BoardEffectArea effectArea : addedEquipmentShells) {
            effectArea.fireEvent(10001, null, combatant);
        }

        for (BoardEffectArea effectArea : equipmentShells) {
            effectArea.fireEvent(10008, null, combatant);
        }

        for (BoardEffectArea effectArea : removedEquipmentShells) {
            effectArea.fireEvent(10002, null, combatant);
        }
    }

    public boolean hasActiveId(long effectAreaId) {
        return effectAreas.containsKey(effectAreaId);
    }

    public boolean containsEffectArea(final BoardEffectArea effectArea) {
        return effectAreas.containsKey(effectArea.getId());
    }

    // ---- the names the fight gives to the same calls

    public Collection<BoardEffectArea> getAreas() {
        // Returns every area in the active map, without the isActive filter that getActiveAreas
        // applies.
        return getEffectAreas();
    }

    public Collection<BoardEffectArea> getActiveAreas() {
        return getActiveEffectAreas();
    }

    public void removeArea(final BoardEffectArea effectArea) {
        removeEffectArea(effectArea);
    }

    /** The area of that id, active or not (getAnyById). */
    public BoardEffectArea getEffectArea(final long id) {
        return getAnyById(id);
    }

    public void remove(final BoardEffectArea effectArea) {
        removeEffectArea(effectArea);
    }

    /**
     * Forgets the area only; an active area stays in the active map.
     */
    public void unregisterArea(final BoardEffectArea effectArea) {
        forgetEffectArea(effectArea);
    }

    /**
     * The battlefield area of the fight: the previous one, if another, is removed and the new one
     * added.
     */
    public void setBattlefield(final DeviceAspect battlefield) {
        // Passing the current battlefield again skips the removal, and addEffectArea returns early
        // because its id is already active. Passing null removes the old battlefield, and
        // addEffectArea then ignores the null.
        if (this.battlefield != null && this.battlefield != battlefield) {
            removeEffectArea(this.battlefield);
        }
        this.battlefield = battlefield;
        addEffectArea(battlefield);
    }

    public DeviceAspect getBattlefield() {
        return battlefield;
    }
}
