/*
 * Lookup table that turns an ActorKind into a switch case number by ordinal, built once in the
 * static initializer.
 */
package unnamed;

/**
 * Maps ActorKind ordinals to switch case numbers from 1 to 4; unmapped types stay 0.
 */
class MonsterTypeSwitchMap {
   /**
    * Sized to the number of ActorKind constants, so any ordinal is a valid index.
    */
   static final int[] characterTypeMap = new int[ActorKind.values().length];

   static {
      // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
      // skips only its own entry.
      try {
         characterTypeMap[ActorKind.PNJ.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         characterTypeMap[ActorKind.PROTECTOR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         characterTypeMap[ActorKind.HOODED_MONSTER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         characterTypeMap[ActorKind.MOB.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

   }
}
