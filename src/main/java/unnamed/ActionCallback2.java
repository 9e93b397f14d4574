package unnamed;

/**
 * Transmet chaque élément reçu au répartiteur, avec l'acteur cible.
 */
final class ActionCallback2 implements Acceptor<IdRef> {

    final ActorModel target;

    ActionCallback2(ActorModel target) {
        this.target = target;
    }

    /**
     * Every item goes to the dispatcher with the same target. Always returns true.
     */
    @Override
    public boolean accept(IdRef cse) {
        EventDispatcher.dispatch(target, cse);
        return true;
    }
}
