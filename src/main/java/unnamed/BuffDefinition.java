package unnamed;

/**
 * The definition of a buff: its id and the ids of the effects it applies.
 */
public class BuffDefinition
{
  private final int m_id;
  private final int[] m_effects;

  public BuffDefinition(int id, int[] effects)
  {
    m_id = id;
    // The array is kept, not copied: changes made through getEffects reach this definition.
    m_effects = effects;
  }

  public int getId()
  {
    return m_id;
  }

  public int[] getEffects()
  {
    return m_effects;
  }
}
