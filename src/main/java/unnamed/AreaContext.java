package unnamed;

/**
 * Where and how the cells an effect's area covers are shown (CastAreaHandler): the displayer the
 * cells go to, an optional second one they are marked on too, the picker of the targets an area is
 * drawn around, and whether an effect that spawns an area (a glyph, a trap...) shows that area
 * rather than its own.
 */
public class AreaContext
{
	final CellDisplayer highlighter;
	/** null when the cells are shown on one displayer only. */
	final CellDisplayer secondaryHighlighter;
	final AreaTargetSelector targetSelector;
	private final boolean spawnedAreasShown;

	public AreaContext(final CellDisplayer highlighter, final CellDisplayer secondaryHighlighter, final AreaTargetSelector targetSelector, final boolean spawnedAreasShown)
	{
		this.highlighter = highlighter;
		this.secondaryHighlighter = secondaryHighlighter;
		this.targetSelector = targetSelector;
		this.spawnedAreasShown = spawnedAreasShown;
	}

	/**
	 * Whether the effect's cells are those of the area it spawns: the context shows spawned areas
	 * and the effect is one that spawns an area.
	 */
	public boolean usesCustomArea(final EffectDefinition effect)
	{
		// Without the flag or without an effect, the effect's own area is used.
		if (!this.spawnedAreasShown || effect == null)
		{
			return false;
		}
		final int actionId = effect.getActionId();
		// Only these twelve spawn actions count; another spawn action must be listed here for its
		// spawned area to show.
		return actionId == Game.SPAWN_TRAP.getId() || actionId == Game.SPAWN_GLYPH.getId() || actionId == Game.SPAWN_BOMB.getId()
			|| actionId == Game.SPAWN_CHAINED_BOMB.getId() || actionId == Game.SPAWN_AURA.getId() || actionId == Game.SPAWN_TIMED_AURA.getId()
			|| actionId == Game.SPAWN_WALL.getId() || actionId == Game.SPAWN_BEACON.getId() || actionId == Game.SPAWN_TARGETED_BEACON.getId()
			|| actionId == Game.SPAWN_TARGETED_AURA.getId() || actionId == Game.SPAWN_SELF_AURA.getId() || actionId == Game.SPAWN_ZONE.getId();
	}
}
