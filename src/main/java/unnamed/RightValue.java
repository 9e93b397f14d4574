package unnamed;

import com.google.common.base.Function;

/**
 * The right side of an Either: it holds the data D, so it is valid and getLeft() gives null.
 */
final class RightValue<E, D> extends Either<E, D>
{
    private final D data;

    RightValue(final D data) {
        this.data = data;
    }

    @Override
    public <E1> Either<E1, D> mapLeft(final Function<? super E, ? extends E1> function) {
        // The function is never applied, since a right has no left; only the left type changes.
        return new RightValue<E1, D>(this.data);
    }

    @Override
    public <D1> Either<E, D1> mapRight(final Function<? super D, ? extends D1> function) {
        // The function is applied at once, and its result becomes the new data even when it is
        // null.
        return new RightValue<E, D1>(function.apply(this.data));
    }

    /**
     * A right keeps itself.
     */
    @Override
    public Either<E, D> or(final Either<E, D> other) {
        // other is ignored entirely.
        return this;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public D getData() {
        return this.data;
    }

    @Override
    public E getLeft() {
        return null;
    }
}
