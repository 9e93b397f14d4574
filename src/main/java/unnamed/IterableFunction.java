package unnamed;

import com.google.common.base.Function;

/**
 * Une fonction renvoyant les éléments fournis par la source pour une valeur.
 */
class IterableFunction implements Function {
    final IterableSource source;
    final FunctionOwner owner;

    /**
     * Construit une nouvelle fonction.
     *
     * @param owner  le propriétaire de la fonction.
     * @param source la source des éléments.
     */
    IterableFunction(final FunctionOwner owner,
                     final IterableSource source) {
        this.owner = owner;
        this.source = source;
    }

    public Iterable apply(final SourceItem srcValue) {
        return this.source.getItems(srcValue);
    }

    @Override
    public Object apply(Object o) {
        // The raw Function entry point casts its input to SourceItem, so any other type of input
        // throws ClassCastException.
        return apply((SourceItem) o);
    }
}
