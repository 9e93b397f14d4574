/*
 * Spacing element tagged "margin", handed out by checkOut from a shared pool.
 */
package unnamed;

import org.apache.log4j.Logger;

public class Padding extends SpacingElement {

	public final static String TAG = "margin";

	private static final Logger LOG = Logger.getLogger(Padding.class);
	private static final EffectAreaPool POOL = new NamedPool(new PaddingFactory(), 1000);

	@Override
	public String getTag() {
		return Padding.TAG;
	}

	public static Padding checkOut() {
		Padding b = null;
		// If borrowing throws, checkOut builds a fresh instance with no pool set and runs
		// onCheckOut itself, so callers still get an object.
		try {
			b = (Padding) Padding.POOL.borrow();
			b.currentPool = Padding.POOL;
		} catch (Exception e) {
			Padding.LOG.error("Problème au borrowObject.");
			b = new Padding();
			b.onCheckOut();
		}
		return b;
	}

}
