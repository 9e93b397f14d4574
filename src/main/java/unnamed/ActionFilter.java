/*
 * Refreshes the character view whenever the action context is character data, then lets the base
 * filter apply the action as usual.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class ActionFilter extends BaseActionFilter {
    static final Logger logger = Logger.getLogger(ActionFilter.class);

    ActionFilter() {
        super();
    }

    @Override
    protected void apply(ElementAction actionId, ActionContext context) {
        if (context instanceof CharacterData) {
            ((CharacterData) context).getCharacterView().refresh();
        }

        // The refresh runs first, so the base filter's handling sees an already refreshed view.
        super.apply(actionId, context);
    }

}
