/*
 * Pet event carrying a new health value. It is written as one 4-byte big-endian int, read back the
 * same way, and applied by setting the pet's health.
 */
package unnamed;

import java.nio.ByteBuffer;

class PetHealthChangeEvent implements PetEvent {
    private int health;

    /**
     * Leaves health at 0 until deserialize fills it.
     */
    PetHealthChangeEvent() {
    }

    PetHealthChangeEvent(int health) {
        this.health = health;
    }

    @Override
    public byte[] serialize() {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.putInt(this.health);
        return bb.array();
    }

    @Override
    public void deserialize(ByteBuffer bb) {
        this.health = bb.getInt();
    }

    @Override
    public void applyTo(Pet pet) {
        pet.setHealth(this.health);
    }

    @Override
    public PetEventType getType() {
        return PetEventType.HEALTH;
    }

    @Override
    public String toString() {
        return "PetHealthChangeEvent{m_health=" + this.health + '}';
    }
}
