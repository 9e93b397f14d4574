/*
 * Applies a serialized data blob to a fighter that is already registered, then refreshes each of
 * its characteristic stats.
 */
package unnamed;

public final class FighterDataHandler extends FightMessageHandler<TimestampedDataPacket, BoardMap>
{
    @Override
    public boolean process(final TimestampedDataPacket pack) {
        // Here the packet's timestamp field carries the fighter id.
        final long fighterId = pack.getTimestamp();
        final byte[] bytes = pack.getData();
        final Action fighter = Registry.getInstance().getById(fighterId);
        if (fighter == null) {
            return false;
        }
        final ActorModel entity = fighter.getActor();
        final MovementStyleProvider previousTimer = entity.getMovementStyleProvider();
        // The actor's movement style is swapped for the no-animation one while the data applies,
        // then restored afterwards.
        entity.setMovementStyleProvider(NoAnimationMovementStyle.getInstance());
        fighter.applySerializedData(bytes, false);
        for (final FighterCharacteristic fighterDataType : FighterCharacteristic.values()) {
            fighter.getStat(fighterDataType).refresh();
        }
        entity.setMovementStyleProvider(previousTimer);
        // Returns false on every path, including an unknown fighter.
        return false;
    }
}
