package unnamed;

/**
 * A group of spell effects a character shows to those around it (EffectSender): the spell and
 * effect ids it stands for, the kind of effects, what they come from, the character and a figure
 * (a span, in ms) it carries.
 */
public final class IntToStateHandler {
	private final Source source;
	private final ActiveManager caster;
	/**
	 * Unlike source and caster, which are fixed at creation, this can be replaced.
	 */
	private SizedIterable<EffectDefinition> category;
	private int spellId;
	private int effectId;
	/**
	 * 0 until setPathData; create never sets it.
	 */
	private long pathData;

	private IntToStateHandler(final Source source, final ActiveManager caster, final SizedIterable<EffectDefinition> category, final int spellId) {
		this.source = source;
		this.caster = caster;
		this.category = category;
		this.spellId = spellId;
		// The effect id starts as the spell id; setEffectId gives it its own value.
		this.effectId = spellId;
	}

	/** A group of that spell's effects; its effect id is the spell id until set. */
	public static IntToStateHandler create(final Source source, final ActiveManager caster, final SizedIterable<EffectDefinition> category, final int spellId) {
		// The constructor is private, so create is the one way to make one; no argument is checked
		// for null.
		return new IntToStateHandler(source, caster, category, spellId);
	}

	public Source getSource() {
		return this.source;
	}

	public ActiveManager getCaster() {
		return this.caster;
	}

	public SizedIterable<EffectDefinition> getCategory() {
		return this.category;
	}

	public void setCategory(final SizedIterable<EffectDefinition> category) {
		this.category = category;
	}

	public int getSpellId() {
		return this.spellId;
	}

	public void setSpellId(final int spellId) {
		this.spellId = spellId;
	}

	public int getEffectId() {
		return this.effectId;
	}

	public void setEffectId(final int effectId) {
		this.effectId = effectId;
	}

	public long getPathData() {
		return this.pathData;
	}

	public void setPathData(final long pathData) {
		this.pathData = pathData;
	}
}
