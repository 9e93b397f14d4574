package unnamed;

import java.util.Comparator;

/**
 * Raw Comparator: anything that is neither an EventTarget nor an Item11 throws ClassCastException.
 */
final class LayerOrderComparator implements Comparator {

	// Orders by layer; event targets are compared by the item they wrap.
	@Override
	public int compare(Object object, Object object2) {
		Item11 object1;
		// An EventTarget is unwrapped to its item, so targets and plain items can be sorted
		// together.
		if (object instanceof EventTarget) {
			object1 = (((EventTarget) object).getItem());
		} else {
			object1 = (Item11) object;
		}

		Item11 object2f;
		if (object2 instanceof EventTarget) {
			object2f = (((EventTarget) object2).getItem());
		} else {
			object2f = (Item11) object2;
		}

		// Lower layer order comes first. Subtracting can overflow for values far apart, for
		// example MIN_VALUE against 1.
		return (object1.getLayerOrder() - object2f.getLayerOrder());
	}

}
