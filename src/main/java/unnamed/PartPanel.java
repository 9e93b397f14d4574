package unnamed;

/**
 * The view of a character that shows one of its parts (PartData): PartAttributeUpdater pushes the
 * part's five fields to it when they change.
 */
public interface PartPanel {

	void setTypeId(int typeId);

	/**
	 * Widths follow PartData: level a short, state a byte.
	 */
	void setLevel(short level);

	void setName(String name);

	void setState(byte state);

	void setFlags(int flags);
}
