package unnamed;

/**
 * A service the game keeps a single instance of, bound by BindingModule.
 */
public interface SingletonService {
}
