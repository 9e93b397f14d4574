/*
 * Shape kinds, with a lookup by name that falls back to the first constant.
 */
package unnamed;

public enum ShapeType
{
   LOSANGE, RECTANGLE, CIRCLE, SQUARE, CROSS;

   public static ShapeType fromName(String name)
   {
      ShapeType[] values = ShapeType.values();

      for (final ShapeType type : values)
      {
         // The match ignores case, so "circle" gives CIRCLE; a null name throws a
         // NullPointerException here.
         if (type.name().equals(name.toUpperCase()))
            return type;
      }
      // Any unmatched name returns LOSANGE.
      return values[0];
   }
}
