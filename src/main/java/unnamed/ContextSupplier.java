package unnamed;

/**
 * This interface declares nothing; ContextProvider extends it and declares the members.
 */
public interface ContextSupplier<T>
{
}
