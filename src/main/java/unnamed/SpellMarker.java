package unnamed;

/**
 * A spell mark the haven-world editor places at a patch position
 * ({@link EditableWorld#createSpellAt}).
 */
public interface SpellMarker {
    void setLocation(short x, short y);
}
