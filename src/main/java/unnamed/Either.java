/*
 * Two-case value type: left and right build each case, and the abstract methods let each case map
 * its own side, choose an alternative and expose its contents.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

public abstract class Either<E, D>
{
    public static <E, D> Either<E, D> left(final E e) {
        return new LeftValue<E, D>(e);
    }
    
    public static <E, D> Either<E, D> right(final D d) {
        return new RightValue<E, D>(d);
    }
    
    public static <E, D> Iterable<E> leftValues(final Iterable<Either<E, D>> iterable) {
        // Keeps only LeftValue instances and pulls their contents out with ValueExtractor; Guava's
        // filter and transform return lazy views, so the source is read again on each iteration.
        return Iterables.transform(Iterables.filter(iterable, Predicates.instanceOf(LeftValue.class)), new ValueExtractor());
    }
    
    public abstract <E1> Either<E1, D> mapLeft(final Function<? super E, ? extends E1> function);
    
    public abstract <D1> Either<E, D1> mapRight(final Function<? super D, ? extends D1> function);
    
    public abstract Either<E, D> or(final Either<E, D> other);
    
    public abstract boolean isValid();
    
    public abstract D getData();
    
    public abstract E getLeft();
}
