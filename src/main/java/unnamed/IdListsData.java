package unnamed;

/**
 * Three lists of ids read together from the server (ArrayDataParser); an empty list is null.
 */
public class IdListsData {
	/**
	 * Each field is null, not a zero-length array, when its list is empty.
	 */
	public int[] firstIds;
	public int[] secondIds;
	public int[] thirdIds;
}
