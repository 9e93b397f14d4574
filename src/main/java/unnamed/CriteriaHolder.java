package unnamed;

/**
 * Receives characteristics under their stat type (DispatchingByteListener copies each stored
 * characteristic's base and maximum onto it).
 */
public interface CriteriaHolder {
	/**
	 * Base and max arrive together, one call per characteristic type.
	 */
	void setCharacteristic(FighterCharacteristic type, int base, int max);
}
