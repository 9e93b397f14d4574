package unnamed;

import java.util.ArrayList;

/**
 * The BuffRegistry's own factory: a plain Buff of the given values.
 */
public class DefaultBuffFactory implements BuffFactory
{
  private final BuffRegistry m_registry;

  public DefaultBuffFactory(BuffRegistry registry)
  {
    m_registry = registry;
  }

  @Override
  public Buff create(int id, CastCriteria timing, byte chance, ArrayList<BuffEffect> effects)
  {
    // Each call makes a new Buff, and the effects list is handed over as given.
    return new Buff(id, timing, chance, effects);
  }
}
