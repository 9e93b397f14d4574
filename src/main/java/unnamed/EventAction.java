/*
 * Lists the added, removed and price-change event kinds, each with a lowercase action name.
 */
package unnamed;

public enum EventAction {
    Added("added"), Removed("removed"), ChangePrice("changeprice");

    private final String actionName;

    EventAction(String actionName) {
        this.actionName = actionName;
    }

    public String getAction() {
        return actionName;
    }
}
