package unnamed;

/**
 * The place of a control given as fractions of its parent's size and an anchor, under the name
 * RelativeRect extends: the same thing as OrientedLayoutData (fractions of the parent's width and
 * height, anchor byte in CompassAnchor order, the same compute methods), which it is.
 */
public class RatioLayout extends OrientedLayoutData {

	public RatioLayout(final float widthFraction, final float heightFraction, final byte anchor) {
		// The fractions and anchor pass through unchanged; any checking is left to
		// OrientedLayoutData.
		super(widthFraction, heightFraction, anchor);
	}
}
