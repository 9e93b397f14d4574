package unnamed;

/**
 * Représentation statique d'un évènement, identifié par un code court et un descripteur.
 */
public abstract class Event6
{
    /**
     * Both equals and hashCode are abstract, so every subclass must define them and keep them
     * consistent with each other.
     */
    @Override
    public abstract int hashCode();

    public abstract short getShortCode();

    public abstract LuaTable getDescriptor();

    /**
     * The event's id: its short code.
     */
    public int getId() {
        return this.getShortCode();
    }
    /**
     * The event's data handed to scripts: its descriptor table.
     */
    public LuaTable getPayload() {
        return this.getDescriptor();
    }

    /**
     * @param obj the reference object with which to compare.
     * @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
     */
    @Override
    public abstract boolean equals(Object obj);
}
