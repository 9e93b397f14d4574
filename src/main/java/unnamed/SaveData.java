package unnamed;

/**
 * A saved number and two flags; a pooled part (SaveDataFactory makes it), written and read by
 * SaveDataSerializer.
 */
public class SaveData {
	/**
	 * Plain public fields that keep their values until they are written again.
	 */
	public int number;
	public boolean primaryFlag;
	public boolean secondaryFlag;
}
