/*
 * A board actor that adds a level and a ComponentDefinition, built through DefinitionBuilder from
 * name, description, image and sound, to what BaseActor holds. createInstance returns a blank
 * instance with an empty definition, and copy fills it in this order: BaseActor's copy, level,
 * definition fields, then initialize. The description is markup with a bold localized title
 * followed by one line per effect text. Tag matching, category, color and applyEffect return
 * constants or do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

public final class NamedActor extends BaseActor implements 
		ComponentSource, Configurable, Tagged {

	private int level;
	private final ComponentDefinition info;

	private NamedActor() {
        this.info = new DefinitionBuilder(this).build();
	}

	public NamedActor(int id, Dimensions shape, BitSet terrain, BitSet mask,
			int flags, int level, int apCost, float[] cost, String name,
			String description, String imageName, String soundName,
			float[] effects, boolean hasDirection,
		    boolean ignoreObstacles, int casterId) {
		super(id, shape, terrain, mask, flags, apCost, cost, effects,
			  hasDirection, ignoreObstacles, casterId);
		this.level = level;
        this.info =
                new DefinitionBuilder(this).imageName(imageName).soundName(soundName).description(
                        description).name(name).build();
	}

	@Override
	public BoardEffectArea createInstance() {
		return new NamedActor();
	}

	@Override
	public NamedActor copy(CopyContext context) {
		NamedActor copy = (NamedActor) super.copy(context);
		copy.level = this.level;
		// The blank copy already owns its definition, so fields are copied into it rather than the
		// reference being shared; initialize runs only after level and definition are in place.
		copy.info.copyFrom(this.info);
		copy.initialize();
		return copy;
	}

	@Override
	public void applyEffect(int x, int y, short z, ActiveEffect entity) {

	}

	@Override
	public int getLevel() {
		return level;
	}

	@Override
	public void setDirection(Direction direction) {
		super.setDirection(direction);
        // A definition may have no visual; when it has one, the visual is turned to the direction
        // read back after the base setter ran.
        if (this.info.getVisual() != null) {
            this.info.getVisual().setDirection(getDirection());
        }
	}

	@Override
	public ComponentDefinition getDefinition() {
		return info;
	}

	@Override
	public boolean matches(String tag) {
		return false;
	}

	@Override
	public int getCategory() {
		return 0;
	}

	@Override
	public Color2 getColor() {
		return Color2.WHITE;
	}

	@Override
	public String getDescription() {
		final MarkupBuilder markupBuilder = new MarkupBuilder();
		markupBuilder.openBold()
		  .appendText(LocalizationManager.getInstance().getString(6,
		          (int) this.getUniqueId())).closeBold();

		final ArrayList<String> effects = ServerContext.describeEffects(
				new EffectOnlyAction(this, this.effectContext, 0));
		for (int i = 0, n = effects.size(); i < n; i++) {
			markupBuilder.appendNewline().appendText(effects.get(i));
		}
		return markupBuilder.finish();
	}

	@Override
	public String getName() {
        return this.info != null ? this.info.getName() : "";
	}

}
