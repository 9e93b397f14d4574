package unnamed;

import java.util.List;

/**
 * An event passed to the element handlers (ElementHandler, EventHandler3): the cell paths it
 * carries, each a list of grid points (ParticleAreaSpawner marks them with particles).
 */
public interface GameEvent {
    /**
     * Each inner list is one path of grid points; an event can carry several.
     */
    List<List<GridPoint>> getPaths();
}
