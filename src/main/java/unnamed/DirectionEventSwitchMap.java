/*
 * Holds two lookup tables that map enum ordinals to case numbers, 1 to 4 for Direction and 1 to 5
 * for DragType; a slot left at 0 matches no case.
 */
package unnamed;

class DirectionEventSwitchMap {
   /**
    * Despite its name, this table is sized and indexed by DragType ordinals.
    */
   static final int[] $SwitchMap$unnamed$UiEventType;
   static final int[] $SwitchMap$unnamed$CardinalDirection = new int[Direction.values().length];

   static {
      // Each store is wrapped so that a constant absent from the loaded enum throws
      // NoSuchFieldError, which is swallowed; that slot stays 0 and the other entries are still
      // filled.
      try {
         $SwitchMap$unnamed$CardinalDirection[Direction.NORTH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$CardinalDirection[Direction.SOUTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$CardinalDirection[Direction.EAST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$CardinalDirection[Direction.WEST.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$UiEventType = new int[DragType.values().length];

      try {
         $SwitchMap$unnamed$UiEventType[DragType.MOUSE_CLICKED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$UiEventType[DragType.MOUSE_DOUBLE_CLICKED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$UiEventType[DragType.ITEM_CLICK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$UiEventType[DragType.ITEM_DOUBLE_CLICK.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$UiEventType[DragType.MOUSE_ENTERED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
