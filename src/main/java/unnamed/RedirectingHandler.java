/*
 * Passes a movement provider and walk and run listeners up to WalkRunStyleProvider. On onStart it
 * applies them to the starting unit through the inherited applyTo.
 */
package unnamed;

import org.apache.log4j.Logger;

public class RedirectingHandler extends WalkRunStyleProvider
{
	private static final Logger logger;

	public RedirectingHandler(final MovementStyleProvider movement, final BehaviorListener walkStyle, final BehaviorListener runStyle) {
		super(movement, walkStyle, runStyle);
	}

	@Override
	public void onStart(final Unit unit) {
		this.applyTo(unit);
	}

	static {
		logger = Logger.getLogger(RedirectingHandler.class);
	}
}
