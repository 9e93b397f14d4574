/*
 * Area list over formula elements, with the GLYPH device type's id as glyph count and NB_ALL_AREAS
 * as criterion type.
 */
package unnamed;

import java.util.ArrayList;

public final class GlyphAreaList extends AreaList {

   public GlyphAreaList(ArrayList<FormulaElement> elements) {
      super(elements);
   }

   @Override
   protected int getGlyphCount() {
      return DeviceType.GLYPH.getId();
   }

   @Override
   public Enum getType() {
      return CriterionType.NB_ALL_AREAS;
   }
}
