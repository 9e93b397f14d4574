/*
 * Handles the WALKON action and reports every other action as not handled.
 */
package unnamed;

import org.apache.log4j.Logger;

public class WalkOnActionHandler extends InteractiveActionHandler {

	static final Logger logger = Logger.getLogger(WalkOnActionHandler.class);

	@Override
	public boolean handle(ElementAction action, ActionContext context) {

		logger.info("Action performed on interactive element : " + action.toString());

		switch(action) {
		// WALKON always returns true, but the actor reset, begin and finish run only when mode is
		// 1.
		case WALKON:
			// se verifica mode-ul 1
			if ( this.mode != 1)
				return true;

			// For a CharacterData context, the actor is reset before begin and then finish run.
			if(context instanceof CharacterData)
				((CharacterData) context).getActor().reset();
			begin(action);
			finish(action);
			return true;

		default:
			return false;
		}
	}

}
