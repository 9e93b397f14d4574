/*
 * Pairs a GlyphVector with its string, drawn from a shared pool. create falls back to a new
 * instance when borrowing throws. release gives the instance back, and clears its fields instead
 * if giving back fails.
 */
package unnamed;

import java.awt.font.GlyphVector;

class PooledGlyph implements Releasable {
   private static final EffectAreaPool pool = new NamedPool(new PooledGlyphFactory());
   /**
    * Set to true by resetDefaults and otherwise changed only through setPooled.
    */
   private boolean pooled;
   private GlyphVector glyphVector;
   private String value;

   public static PooledGlyph create(GlyphVector glyphVector, String value) {
      PooledGlyph glyph;
      try {
         glyph = (PooledGlyph) pool.borrow();
      } catch (Exception e) {
         LoggerHolder.LOG.error("Probl\u00e8me au borrowObject.");
         glyph = new PooledGlyph();
         // A fallback instance gets the same defaults a pooled one would, so pooled is true here
         // too.
         glyph.resetDefaults();
      }

      glyph.glyphVector = glyphVector;
      glyph.value = value;
      return glyph;
   }

   public GlyphVector getGlyphVector() {
      return this.glyphVector;
   }

   public void setPooled(boolean pooled) {
      this.pooled = pooled;
   }

   public boolean isPooled() {
      return this.pooled;
   }

   final String getValue() {
      return this.value;
   }

   @Override
   public void resetDefaults() {
      this.pooled = true;
   }

   @Override
   public void reset() {
      this.glyphVector = null;
      this.value = null;
   }

   @Override
   public void release() {
      try {
         pool.giveBack(this);
      } catch (Exception e) {
         // When the pool refuses the instance, clearing it still drops its references to the glyph
         // vector and string.
         this.reset();
      }
   }
}
