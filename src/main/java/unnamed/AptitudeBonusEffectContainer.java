/*
 * Wraps an aptitude bonus model and a level as a Metrics item whose iteration yields at most one
 * effect definition, looked up by the model's id. The Metrics size accessors return fixed or
 * derived values: the packed id and level for the total length, the level for the width, the
 * constant container type for the size, and zero for the height and both offsets.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class AptitudeBonusEffectContainer implements Metrics {

  private final AptitudeBonusModel m_bonusModel;
  private final short m_level;

  public AptitudeBonusEffectContainer(@NotNull AptitudeBonusModel bonusModel, short level) {
    m_bonusModel = bonusModel;
    m_level = level;
  }

  public AptitudeBonusModel getModel() {
    return m_bonusModel;
  }

  @Override
  public long getTotalLength() {
      return this.getUniqueId();
  }

  public long getUniqueId() {
    // PackedValues.packIntShort combines the int model id and the short level into one long.
    return PackedValues.packIntShort(m_bonusModel.getId(), m_level);
  }

  @Override
  public short getWidthShort() {
    return m_level;
  }

  @Override
  public int getSize() {
      return this.getContainerType();
  }

  public int getContainerType() {
    return 36;
  }

  @Override
  public Iterator<EffectDefinition> iterator() {
    // The effect is looked up again on every call. A model with no registered effect yields an
    // empty iterator rather than null.
    final EffectDefinition bonusEffect = EffectManager.INSTANCE.getEffect(m_bonusModel.getId());
    if (bonusEffect == null) {
      return Collections.<EffectDefinition>emptyList().iterator();
    }
    return Collections.singleton(bonusEffect).iterator();
  }

  @Override
  public short getHeightShort() {
    return 0;
  }

  @Override
  public short getOffsetX() {
    return 0;
  }

  @Override
  public short getOffsetY() {
    return 0;
  }

  @Override
  public String toString() {
    return "AptitudeBonusEffectContainer{" +
           "m_bonusModel=" + m_bonusModel +
           ", m_level=" + m_level +
           '}';
  }
}
