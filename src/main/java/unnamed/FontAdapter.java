package unnamed;

import java.awt.Font;

/**
 * A java.awt font seen as the client's ClientFont: its size and style bits, a weight from the bold bit,
 * and the drawing offset and largest glyph size the text renderer was built with. The shadow bit
 * has no java.awt counterpart and is kept beside the font.
 */
public class FontAdapter implements ClientFont
{
   private final Font font;
   private final boolean antialiased;
   private final boolean fractional;
   private final boolean shadow;
   private int maxWidth;
   private int maxHeight;
   private int offsetX;
   private int offsetY;

   public FontAdapter(final Font font, final boolean antialiased, final boolean fractional) {
      this(font, antialiased, fractional, false);
   }

   private FontAdapter(final Font font, final boolean antialiased, final boolean fractional, final boolean shadow) {
      this.font = font;
      this.antialiased = antialiased;
      this.fractional = fractional;
      this.shadow = shadow;
   }

   public Font getAwtFont() {
      return this.font;
   }

   public boolean isAntialiased() {
      return this.antialiased;
   }

   public boolean isFractional() {
      return this.fractional;
   }

   /** The largest glyph the renderer expects, in pixels. */
   public void setMaxSize(final int maxWidth, final int maxHeight) {
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
   }

   public int getMaxWidth() {
      return this.maxWidth;
   }

   public int getMaxHeight() {
      return this.maxHeight;
   }

   /**
    * The same family at another style and size; flag asks for fractional metrics. The bold and
    * italic bits are java.awt's, the shadow bit is kept apart.
    */
   @Override
   public ClientFont derive(final int style, final float size, final boolean flag) {
      // The style reaches java.awt masked to its BOLD and ITALIC bits, so ClientFont's bold and
      // italic bits must equal java.awt's. The shadow bit is taken from the new style rather than
      // from this font. The flag replaces the fractional setting, while antialiasing is kept.
      final FontAdapter derived = new FontAdapter(this.font.deriveFont(style & (Font.BOLD | Font.ITALIC), size), this.antialiased, flag, (style & STYLE_SHADOW) != 0);
      // The largest glyph size carries over to the new font, but the drawing offset does not and
      // starts again at 0, 0.
      derived.setMaxSize(this.maxWidth, this.maxHeight);
      return derived;
   }

   @Override
   public float getSize() {
      return this.font.getSize2D();
   }

   @Override
   public int getStyle() {
      // Built again from the font on every call, so the bold and italic bits always agree with the
      // java.awt font. The shadow bit can only come from derive.
      int style = STYLE_PLAIN;
      if (this.font.isBold()) {
         style |= STYLE_BOLD;
      }
      if (this.font.isItalic()) {
         style |= STYLE_ITALIC;
      }
      if (this.shadow) {
         style |= STYLE_SHADOW;
      }
      return style;
   }

   /** 700 for a bold font, 400 otherwise (the CSS weights; the font gives no finer weight). */
   @Override
   public short getWeight() {
      return (short)(this.font.isBold() ? 700 : 400);
   }

   @Override
   public void setOffset(final int x, final int y) {
      this.offsetX = x;
      this.offsetY = y;
   }

   public int getOffsetX() {
      return this.offsetX;
   }

   public int getOffsetY() {
      return this.offsetY;
   }
}
