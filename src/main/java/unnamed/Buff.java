package unnamed;

import java.util.ArrayList;

/**
 * A buff: when it runs (its timing condition, null for always), its chance of success and the
 * effects it applies.
 */
public class Buff
{
  private final int m_id;
  private final CastCriteria m_timing;
  private final byte m_chance;
  private final ArrayList<BuffEffect> m_effects;

  public Buff(int id, CastCriteria timing, byte chance, ArrayList<BuffEffect> effects)
  {
    m_id = id;
    m_timing = timing;
    m_chance = chance;
    m_effects = effects;
  }

  public int getId()
  {
    return m_id;
  }

  public CastCriteria getTiming()
  {
    return m_timing;
  }

  public byte getChance()
  {
    return m_chance;
  }

  public ArrayList<BuffEffect> getEffects()
  {
    return m_effects;
  }
}
