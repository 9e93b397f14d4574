package unnamed;

import java.util.ArrayList;

/**
 * Makes the buffs the BuffRegistry creates (BuffRegistry.setFactory replaces the default one).
 */
public interface BuffFactory
{
  /**
   * Takes the same arguments as the Buff constructor, with a null timing for always.
   */
  Buff create(int id, CastCriteria timing, byte chance, ArrayList<BuffEffect> effects);
}
