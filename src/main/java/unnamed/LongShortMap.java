package unnamed;

import java.nio.ByteBuffer;

/**
 * The order fighters play in: the fighters with the turn each has reached, the current and the
 * next fighter, and the expiry of timed effects counted in turns.
 */
public interface LongShortMap {
   @Deprecated
   void setSchedule(FighterSchedule schedule);
   void addAndInsertFighter(long fighterId, short turn);
   void addFighterForNextTurn(long fighterId, short turn);
   void insertFighter(long fighterId, short turn);
   boolean containsFighter(long fighterId);
   void removeFighter(long fighterId);
   void rebuildSchedule();
   void resetTurn();
   void updateSchedule();
   LongList getTurnOrder();
   LongList getSecondaryOrder();
   boolean hasCurrentFighter();
   long currentFighter();
   boolean isCurrentFighter(long fighterId);
   byte getCurrentIndex();
   boolean hasNextFighter();
   void moveToNextFighter();
   long peekAtNextFighter();
   void incrementCurrentFighterTurn();
   boolean hasExpired(ItemTime itemTime, short turn);
   short getRemainingTurns(ItemTime itemTime);
   short getPlayedTurns(long fighterId);
   boolean isNextFighter(long fighterId);
   boolean isFighterCurrent(long fighterId);
   int serializedSize();
   void serialize(ByteBuffer byteBuffer);
   void readFrom(AreaResolver areaResolver, ByteBuffer byteBuffer);
   void clear();
}
