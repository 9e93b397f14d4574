package unnamed;

/**
 * The part visibility requests on an actor: each hides or shows its parts, in the order they
 * came; a request taken out puts its parts back and the others are applied again.
 */
public class VisibilityEffectSet extends AbstractSelector<TokenList> {

    @Override
    protected void apply(final ActorModel actor, final TokenList entry) {
        entry.apply(actor);
    }

    @Override
    protected void onRemove(final ActorModel actor, final TokenList stored) {
        // Applies the removed entry's tokens with matchAll negated, to undo it.
        actor.setTokens(stored.tokens, !stored.matchAll);
        // Then every remaining entry is applied again in order, so one that also touched those
        // parts takes effect again.
        for (int i = 0, size = this.entries.size(); i < size; ++i) {
            this.entries.get(i).apply(actor);
        }
    }
}
