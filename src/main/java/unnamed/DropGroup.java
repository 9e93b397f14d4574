package unnamed;

import java.util.ArrayList;

/**
 * A group of loot rules of a rule file (ParsedResource.getState), in their order.
 */
public class DropGroup {
    private final ArrayList<ItemRule> rules = new ArrayList<ItemRule>();

    public void addRule(final ItemRule rule) {
        this.rules.add(rule);
    }

    public int getRuleCount() {
        return this.rules.size();
    }

    public ItemRule getRule(final int index) {
        // The index runs from 0 to getRuleCount() - 1; any other index throws
        // IndexOutOfBoundsException.
        return this.rules.get(index);
    }
}
