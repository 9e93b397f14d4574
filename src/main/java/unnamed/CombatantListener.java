package unnamed;

/**
 * Listens to an item's experience state (Combatant.addListener). No file calls it back.
 */
public interface CombatantListener {
}
