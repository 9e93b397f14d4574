package unnamed;

import java.nio.ByteBuffer;

/**
 * Classe de base abstraite pour la synchronisation d'un état de Channel.
 * Stocke des données de base, deux TimeTarget (début et fin) et un flag booléen.
 */
public abstract class AbstractSyncedState extends BufferCodec3 {
    /**
     * Données de base lues.
     */
    protected ConstructionTimeId baseData;

    /**
     * Cible temporelle de début.
     */
    protected TimeTarget startTarget;

    /**
     * Cible temporelle de fin.
     */
    protected TimeTarget endTarget;

    /**
     * Drapeau booléen lu.
     */
    protected boolean flagged;

    /**
     * Référence à l'instance parente du channel, dont les valeurs sont écrites.
     */
    final Channel owner;

    /**
     * Constructeur avec référence à l'instance externe.
     */
    public AbstractSyncedState(final Channel owner) {
        super();

        this.owner = owner;
    }

    // Appelé après une lecture réussie
    protected abstract void onLoaded();

    /**
     * Writes 25 bytes in the order read() expects: start, end, baseData, flag. Values come from
     * owner, not from this state's fields; null ones fall back to Moment.DEFAULT or 0.
     */
    @Override
    public void write(final ByteBuffer buffer) {
        // Utiliser les références externes si non nulles, sinon par défaut
        buffer.putLong(this.owner.start != null ? this.owner.start.asLong() : Moment.DEFAULT.asLong()); // startTarget
        buffer.putLong(this.owner.end != null ? this.owner.end.asLong() : Moment.DEFAULT.asLong()); // endTarget

        // baseData.toLong() (8 octets)
        buffer.putLong(this.owner.baseData != null ? this.owner.baseData.toLong() : 0);

        // flagged (1 octet)
        buffer.put(this.owner.flagged ? (byte) 1 : (byte) 0);
    }

    /**
     * Fills this state's own fields, not owner's. Any exception is logged and swallowed, so fields
     * may be partly set and onLoaded() is then not called.
     */
    @Override
    public void read(final ByteBuffer buffer, final int version) {
        // Désérialisation dans les champs locaux
        try {
            this.startTarget = Moment.fromLong(buffer.getLong());
            this.endTarget = Moment.fromLong(buffer.getLong());
            this.baseData = AuctionDate.fromLong(buffer.getLong());
            this.flagged = buffer.get() == 1;

            this.onLoaded();
        }
        catch (final Exception e) {
            Channel.logger.error("Exception", e);
        }
    }

    @Override
    public int getSize() {
        // Must match write(): three longs (24) plus one flag byte gives 25.
        return 3 * 8 + 1; // 24 (3*Long) + 1 (byte) = 25 octets
    }
}
