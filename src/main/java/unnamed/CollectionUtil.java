/*
 * Static helpers that edit lists in place: the four remove-by-value methods delete only the first
 * match and report whether one was found; the others remove a random element or append to a list
 * stored under an int key.
 */
package unnamed;

import java.util.ArrayList;

public class CollectionUtil {

	private CollectionUtil() {
		// no instances
	}

	public static long removeRandom(LongList list) {
		// The index comes from MathUtil.randomIndex over the current size, and the removed value
		// is returned.
		return list.remove(MathUtil.randomIndex(list.size()));
	}

	public static boolean removeValue(LongList list, long value) {
		// The cached size stays valid because the loop returns right after its one removal; e.g.
		// list 5,7,5 with value 5 removes index 0 and leaves 7,5.
		int cnt = list.size();
		for (int i = 0; i < cnt; i++) {
			if (list.get(i) != value) {
				continue;
			}

			list.remove(i);
			return true;
		}

		return false;
	}

	public static boolean removeInt(IntArrayList set, int value) {
		int cnt = set.size();
		for (int i = 0; i < cnt; i++) {
			if (set.get(i) != value) {
				continue;
			}

			set.removeAt(i);
			return true;
		}

		return false;
	}

	public static boolean removeShort(ShortList list, short value) {
		int cnt = list.size();
		for (int i = 0; i < cnt; i++) {
			if (list.get(i) != value) {
				continue;
			}

			list.removeAt(i);
			return true;
		}

		return false;
	}

	public static boolean removeByte(ByteList list, byte value) {
		int cnt = list.size();
		for (int i = 0; i < cnt; i++) {
			if (list.get(i) != value) {
				continue;
			}

			list.removeAt(i);
			return true;
		}

		return false;
	}

	/**
	 * Appends the value to the list stored under the key, creating and storing the list first if there is none.
	 */
	public static <T> void addToList(IntMap<ArrayList<T>> map, int key, T value) {
		ArrayList<T> list = map.get(key);
		if (list == null) {
			list = new ArrayList<>();
			map.put(key, list);
		}

		list.add(value);
	}
}
