package unnamed;

/**
 * Factory3 that creates each PooledObject with its no-argument constructor.
 */
final class PooledObjectFactory extends Factory3<PooledObject>
{
    /**
     * Crée un nouvel objet.
     * @return Instance créée.
     */
    @Override
	public PooledObject create()
  {
    return new PooledObject();
  }
}
