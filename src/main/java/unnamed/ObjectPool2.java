package unnamed;

/**
 * An unnamed pool over a factory: what is given back is lent again before the factory makes
 * more.
 */
public class ObjectPool2 extends StackObjectPool {

	public ObjectPool2(final Factory3<?> factory) {
		super(factory);
	}
}
