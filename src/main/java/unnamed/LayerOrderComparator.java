package unnamed;

import java.util.Comparator;

/**
 * Raw Comparator: anything that is neither an EventTarget nor an Item11 throws ClassCastException.
 */
final class LayerOrderComparator implements Comparator {

	// Orders by layer; event targets are compared by the item they wrap.
	@Override
	public int compare(Object first, Object second) {
		Item11 firstItem;
		// An EventTarget is unwrapped to its item, so targets and plain items can be sorted
		// together.
		if (first instanceof EventTarget) {
			firstItem = (((EventTarget) first).getItem());
		} else {
			firstItem = (Item11) first;
		}

		Item11 secondItem;
		if (second instanceof EventTarget) {
			secondItem = (((EventTarget) second).getItem());
		} else {
			secondItem = (Item11) second;
		}

		// Lower layer order comes first. Subtracting can overflow for values far apart, for
		// example MIN_VALUE against 1.
		return (firstItem.getLayerOrder() - secondItem.getLayerOrder());
	}

}
