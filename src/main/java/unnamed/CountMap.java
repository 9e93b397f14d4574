package unnamed;

import java.util.Arrays;

/**
 * Counts by int key, kept sorted by key so the entries can be walked by index (getKey(i),
 * getValue(i)). A key not yet counted reads 0.
 */
public class CountMap {
	private int[] keys = new int[8];
	private int[] values = new int[8];
	private int size;

	public int size() {
		return this.size;
	}

	public boolean contains(int key) {
		return Arrays.binarySearch(this.keys, 0, this.size, key) >= 0;
	}

	public int get(int key) {
		int index = Arrays.binarySearch(this.keys, 0, this.size, key);
		return index >= 0 ? this.values[index] : 0;
	}

	public void put(int key, int value) {
		int index = Arrays.binarySearch(this.keys, 0, this.size, key);
		if (index >= 0) {
			this.values[index] = value;
			return;
		}
		index = -index - 1;
		if (this.size == this.keys.length) {
			this.keys = Arrays.copyOf(this.keys, this.size * 2);
			this.values = Arrays.copyOf(this.values, this.size * 2);
		}
		System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
		System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
		this.keys[index] = key;
		this.values[index] = value;
		++this.size;
	}

	public int getKey(int index) {
		return this.keys[index];
	}

	public int getValue(int index) {
		return this.values[index];
	}
}
