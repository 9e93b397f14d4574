/*
 * Lists the three lock states, each bound to a byte code, and maps a code back to its state.
 */
package unnamed;

public enum LockState {
   UNLOCKED(0),
   LOCKED(1),
   AUTO_LOCKED(2);

   private final byte code;

   private LockState(int stateCode) {
      this.code = (byte)stateCode;
   }

   final byte getCode() {
      return this.code;
   }

   /**
    * Scans all values in order and returns the first one with a matching code; code 2 gives
    * AUTO_LOCKED, while code 5 matches nothing and throws IllegalArgumentException.
    */
   static LockState fromCode(byte stateId) {
      LockState[] stateList = values();
      LockState[] states = stateList;
      int count = stateList.length;

      for(int i = 0; i < count; ++i) {
         LockState state = states[i];
         if (state.code == stateId) {
            return state;
         }
      }

      throw new IllegalArgumentException("Invalid State Id: " + stateId);
   }
}
