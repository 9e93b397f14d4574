/*
 * Adds each action's name to the static NameRegistry.names collection and returns true for every
 * action, so it never rejects one.
 */
package unnamed;

class NameCollector2 implements Acceptor<Action> {
    final NameRegistry owner;

    NameCollector2(NameRegistry owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(Action action) {
        NameRegistry.names.add(action.getName());
        return true;
    }
}
