/*
 * Each time it runs, sends a TimedValuePacket over the connection, carrying the byte 0 and the
 * active manager's id narrowed to int.
 */
package unnamed;

class CharacterSelectRunnable implements Runnable {
   final CharacterSelectScreen owner;

   CharacterSelectRunnable(CharacterSelectScreen owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      ActiveManager activeManager = GameContext.getInstance().getActiveManager();
      TimedValuePacket selectCharacterRequestServerMessage = new TimedValuePacket((byte)0, (int)activeManager.getId());
      GameContext.getInstance().getConnection().send(selectCharacterRequestServerMessage);
   }
}
