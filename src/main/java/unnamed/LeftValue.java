package unnamed;

import com.google.common.base.Function;

/**
 * The left side of an Either: it holds an E and no data, so it is not valid and getData() gives null.
 */
final class LeftValue<E, D> extends Either<E, D>
{
    private final E left;

    LeftValue(final E left) {
        this.left = left;
    }

    @Override
    public <E1> Either<E1, D> mapLeft(final Function<? super E, ? extends E1> function) {
        return new LeftValue<E1, D>(function.apply(this.left));
    }

    @Override
    public <D1> Either<E, D1> mapRight(final Function<? super D, ? extends D1> function) {
        return new LeftValue<E, D1>(this.left);
    }

    /**
     * A left gives way to the other Either.
     */
    @Override
    public Either<E, D> or(final Either<E, D> other) {
        return other;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public D getData() {
        return null;
    }

    @Override
    public E getLeft() {
        return this.left;
    }
}
