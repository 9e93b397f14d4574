/*
 * Holds a rule's conditions, triggers and actions. Conditions are checked for duplicates through
 * DuplicateConditionCheck before each add; triggers are stored as given, duplicates included. Null
 * lists mean "none", and the forEach methods skip them.
 */
package unnamed;

public class RuleSet {
    protected OrderedEntryList<RuleCondition> conditions;
    protected OrderedEntryList<IdRef> triggers;
    protected RuleAction[] actions;

    public void setConditions(RuleCondition[] conditions) {
        // A null or empty array leaves conditions null; each entry then goes through the duplicate
        // check.
        if (conditions == null || conditions.length == 0) {
            this.conditions = null;
            return;
        }
        this.conditions = new OrderedEntryList<>();
        for (RuleCondition condition : conditions) {
            this.addCondition(condition);
        }
    }

    public void addCondition(RuleCondition condition) {
        if (this.conditions == null) {
            // The first condition needs no duplicate check.
            this.conditions = new OrderedEntryList<>(new RuleCondition[]{condition});
            return;
        }
        // A one-element array lets the callback report a match back to this method.
        final boolean[] doNotAdd = new boolean[]{false};
        this.forEachCondition(new DuplicateConditionCheck(this, condition, doNotAdd));
        if (!doNotAdd[0]) {
            this.conditions.add(condition);
        }
    }

    public void setTriggers(IdRef[] triggers) {
        // Only null clears triggers; an empty array still yields an empty list.
        if (triggers == null) {
            this.triggers = null;
            return;
        }
        this.triggers = new OrderedEntryList<>(triggers);
    }

    public void addTrigger(final IdRef trigger) {
        if (this.triggers == null) {
            this.triggers = new OrderedEntryList<>(new IdRef[]{trigger});
        } else {
            this.triggers.add(trigger);
        }
    }

    public void setActions(RuleAction[] actions) {
        // The array is stored as passed and getActions returns the same reference.
        this.actions = actions;
    }

    public boolean hasConditions() {
        // Covers both a null list and an empty one.
        return this.conditions != null && this.conditions.size() > 0;
    }

    public void forEachCondition(Acceptor<RuleCondition> acceptor) {
        if (this.conditions == null) {
            return;
        }
        this.conditions.forEachEntry(acceptor);
    }

    public void forEachTrigger(Acceptor<IdRef> acceptor) {
        if (this.triggers == null) {
            return;
        }
        this.triggers.forEachEntry(acceptor);
    }

    public RuleAction[] getActions() {
        return this.actions;
    }
}
