package unnamed;

import java.util.ArrayList;

/**
 * A buff: when it runs (its timing condition, null for always), its byte (the group's kind, MDC or
 * SHUKRUTE, read through getKind) and the effects it applies. As an element group its elements are
 * those of its effects that are effect definitions.
 */
public class Buff extends ElementGroup2
{
  private final byte m_chance;
  private final ArrayList<BuffEffect> m_effects;

  public Buff(int id, CastCriteria timing, byte chance, ArrayList<BuffEffect> effects)
  {
    // The element list is built before super runs, from the effects given here; effects added to
    // the list later do not join it.
    super(id, timing, chance, Buff.definitionsOf(effects));
    m_chance = chance;
    m_effects = effects;
  }

  private static ArrayList<StaticEffectDefinition> definitionsOf(ArrayList<BuffEffect> effects)
  {
    final ArrayList<StaticEffectDefinition> definitions = new ArrayList<>();
    for (BuffEffect effect : effects)
    {
      if (effect instanceof StaticEffectDefinition)
      {
        definitions.add((StaticEffectDefinition) effect);
      }
    }
    return definitions;
  }

  public CastCriteria getTiming()
  {
    // The timing is kept as the group's owner, not in a field of its own.
    return getOwner();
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
