/*
 * A pet change that carries an experience value. serialize writes it as four big-endian bytes,
 * deserialize reads four bytes from the buffer's current position, and applyTo sets the value on a
 * PetData.
 */
package unnamed;

import java.nio.ByteBuffer;

class PetXpChange implements PetChange
{
    private int xp;
    
    /**
     * This form leaves xp at 0 until deserialize fills it.
     */
    PetXpChange() {
        super();
    }
    
    PetXpChange(final int xp) {
        super();
        this.xp = xp;
    }
    
    @Override
    public byte[] serialize() {
        final ByteBuffer buff = ByteBuffer.allocate(4);
        buff.putInt(this.xp);
        return buff.array();
    }
    
    @Override
    public void deserialize(final ByteBuffer buff) {
        this.xp = buff.getInt();
    }
    
    @Override
    public void applyTo(final PetData pet) {
        pet.setXp(this.xp);
    }
    
    @Override
    public PetChangeType getType() {
        return PetChangeType.XP;
    }
    
    @Override
    public String toString() {
        return "PetXpChange{m_xp=" + this.xp + '}';
    }
}
