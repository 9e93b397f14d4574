/*
 * Fighter turn phases, each with a byte id from 0 to 4. fromId scans the constants in declaration
 * order and throws IllegalArgumentException for any other id.
 */
package unnamed;

public enum FighterTurnPhase {
   INITIAL(0),
   ON_FIGHTER_TURN(1),
   BETWEEN_FIGHTER_TURNS(2),
   ENDING_FIGHTER_TURN(3),
   BEGINNING_FIGHTER_TURN(4);

   private final byte id;

   FighterTurnPhase(int id) {
      // The narrowing cast keeps these ids unchanged because each fits in a byte.
      this.id = (byte) id;
   }

   public byte getId() {
      return this.id;
   }

   public static FighterTurnPhase fromId(byte id) {
      for (FighterTurnPhase turnPhase : values()) {
         if (id == turnPhase.id) {
            return turnPhase;
         }
      }

      throw new IllegalArgumentException("Invalid " + FighterTurnPhase.class.getName() + " id");
   }
}
