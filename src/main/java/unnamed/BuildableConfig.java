/*
 * Describes a placeable entry that adds a level and a ComponentDefinition built around itself to
 * what EffectEntry holds. The public constructor fills the definition's name, description, in-game
 * name and base path. The private constructor builds a bare definition for createEmpty. copy
 * transfers the level and definition values onto the result of super.copy, then initializes it.
 * Toggling active state registers or clears this entry as the world pointer's active config.
 */
package unnamed;

import java.util.BitSet;

public final class BuildableConfig extends EffectEntry implements ComponentSource, Configurable {

	private int                 level;
	private final ComponentDefinition config;

	private BuildableConfig() {
		super();
		// The definition built here has no name, description or base path until copy fills it from
		// another definition.
		this.config = new DefinitionBuilder(this).build();
	}

	public BuildableConfig(int id, PathFinderBase dimensions, BitSet allowedTerrainTypes, BitSet forbiddenTerrainTypes,
	                       int mineralManaCost, int level, int unitManaRegen, float[] resourceCosts,
	                       String baseConfePath, String name,
	                       String description, String inGameName, float[] translationOffset, boolean rotatable,
	                       boolean regionBase, int entityType) {
		super(id, dimensions, allowedTerrainTypes, forbiddenTerrainTypes, mineralManaCost, unitManaRegen, resourceCosts,
			translationOffset, rotatable, regionBase, entityType);

		this.level = level;
		this.config = new DefinitionBuilder(this)
			.setDescription(description)
			.setInGameName(inGameName)
			.setName(name)
			.setBaseConfPath(baseConfePath)
			.build();
	}

	@Override
	public BuildableConfig createEmpty() {
		return new BuildableConfig();
	}

	@Override
	public BuildableConfig copy(CopyContext context) {
		// This cast holds only if super.copy returns a BuildableConfig, otherwise it throws
		// ClassCastException.
		BuildableConfig unit = (BuildableConfig)super.copy(context);
		unit.level = this.level;
		// config is final, so the copy keeps its own definition object and receives the source's
		// values into it; initialize runs only after the level and definition are in place.
		unit.config.copyFrom(this.config);
		unit.initialize();
		return unit;
	}

	@Override
	public void place(int b, int ratioSpawned, short color, ActiveEffect allegiance) {}

	@Override
	public int getLevel() {
		return this.level;
	}

	@Override
	public void setDirection(Direction direction) {
		super.setDirection(direction);
		// The visual can be null, and it takes the direction as stored by the superclass call just
		// made.
		if (this.config.getVisual() != null) this.config.getVisual().setDirection(getDirection());
	}

	@Override
	public ComponentDefinition getDefinition() {
		return this.config;
	}

	@Override
	public void setActive(boolean canPause) {
		// Passing false sets the shared active config to null even if some other config was
		// active.
		if (canPause) {
			WorldPointerState.getInstance().setActiveConfig(this);
		} else {
			WorldPointerState.getInstance().setActiveConfig(null);
		}
	}

	@Override
	public boolean handleCombo(String combo) {
		return false;
	}

	@Override
	public String getName() {
		// config is still null while the superclass constructor runs, so a call made from there
		// returns the empty string.
		return this.config != null ? this.config.getName() : "";
	}

}
