package unnamed;

/**
 * A step that an element action passes through before it runs. The base step applies nothing
 * itself; a filter refreshes what the action touches and then hands it on here.
 */
public abstract class BaseActionFilter {

    protected BaseActionFilter() {
    }

    /**
     * Does nothing here; a filter overrides it and then hands the action on to this step.
     */
    protected void apply(ElementAction action, ActionContext context) {
    }
}
