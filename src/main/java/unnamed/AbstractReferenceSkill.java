/*
 * Holds the fixed reference data of a skill: its id, type, maximum level, innate flag, the lists
 * of associated item types and items, and a parameters object. Subclasses supply every value
 * through the protected constructor, and the class exposes them only through getters, with
 * toString printing every field.
 */
package unnamed;

/**
 * Base class for skills implementation
 */
public abstract class AbstractReferenceSkill {
	private final int m_id;
	private final SkillType m_type;
	private final IntArrayList m_associatedItemTypes = new IntArrayList();
	private final IntArrayList m_associatedItems = new IntArrayList();
	private final int m_maxLevel;
	private final boolean m_innate;
	private SkillParameters m_specificParameters;

	protected AbstractReferenceSkill(final int id, final SkillType type, final int[] associatedItemTypes, final int[] associatedItems, final int maxLevel, final boolean innate, final SkillParameters specificParameters) {
		super();

		this.m_id = id;
		this.m_type = type;
		// The arrays are appended to lists created when the fields are initialised, so each
		// instance's lists start empty before these calls.
		this.m_associatedItemTypes.add(associatedItemTypes);
		this.m_associatedItems.add(associatedItems);
		this.m_maxLevel = maxLevel;
		this.m_innate = innate;

		this.m_specificParameters = specificParameters;
	}

	public SkillParameters getSpecificParameters() {
		return this.m_specificParameters;
	}

	public int getId() {
		return this.m_id;
	}

	public SkillType getType() {
		return this.m_type;
	}

	/**
	 * Returns the skill's own list, not a copy, so any change the caller makes is seen by this
	 * skill; the same holds for getAssociatedItems.
	 */
	public IntArrayList getAssociatedItemTypes() {
		return this.m_associatedItemTypes;
	}

	public IntArrayList getAssociatedItems() {
		return this.m_associatedItems;
	}

	public int getMaxLevel() {
		return this.m_maxLevel;
	}

	public boolean isInnate() {
		return this.m_innate;
	}

	@Override
	public String toString() {
		return "AbstractReferenceSkill{" + "m_id=" + this.m_id + ", m_type=" + this.m_type + ", m_associatedItemTypes=" + this.m_associatedItemTypes + ", m_associatedItems="
				+ this.m_associatedItems + ", m_maxLevel=" + this.m_maxLevel + ", m_innate=" + this.m_innate + ", m_specificParameters=" + this.m_specificParameters + '}';
	}

}
