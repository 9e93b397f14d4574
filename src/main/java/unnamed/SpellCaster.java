/*
 * Caster's level, experience, speed, weight and spell book, with effect lookups by type and id, by
 * type and flag, or by id alone.
 */
package unnamed;

public interface SpellCaster {
    public ValueCodec getSpellBook();

    public short getLevel();

    public Quantity findEffectById(short type, long id);

    public Quantity findEffectByKey(short type, boolean flag);

    public long getExperience();

    public Quantity findEffectAt(long id);

    public float getSpeed();

    public float getWeight();
}
