/*
 * Interface for an owner of a symbiot slot store, covering the store itself, byte-valued level,
 * stage and flags, and a reset.
 */
package unnamed;

public interface SymbiotOwner<Symbiot extends SlotsStore> {
    public static final int SYMBIOT_ID_ONE = 730;
    public static final int SYMBIOT_ID_TWO = 787;

    public Symbiot getSymbiot();

    public void setSymbiot(Symbiot symbiot);

    public void setLevel(byte level);

    public void setStage(byte stage);

    public void reset();

    public byte getLevel();

    public void setFlags(byte flags);
}
