package unnamed;

/**
 * A font that draws text through GL: the rendering passes, the colour, the metrics of its
 * characters and strings, and the drawing of character runs. Connection (texture-cached strings)
 * is the one kind written; a rich renderer also draws the colours of its glyphs.
 */
public abstract class AbstractTextRenderer
{
   /** Starts drawing in screen space for a viewport of the given size. */
   public abstract void beginRendering(int width, int height);

   /** Starts drawing in the current 3D transform. */
   public abstract void begin3DRendering();

   public abstract void setColor(float red, float green, float blue, float alpha);

   /**
    * Ends what beginRendering started.
    */
   public abstract void endRendering();

   /**
    * Ends what begin3DRendering started.
    */
   public abstract void end3DRendering();

   public abstract String getFontName();

   /** Font.BOLD and Font.ITALIC bits. */
   public abstract int getStyle();

   public abstract ClientFont getFont();

   public abstract ClientFont deriveFont(int style, float size);

   public abstract int getCharWidth(char c);

   /** The same width as getCharWidth, under the other name callers use. */
   public abstract int getCharWidthAlias(char c);

   public abstract int getCharHeight(char c);

   public abstract int getMaxCharWidth();

   public abstract int getMaxCharHeight();

   /** The number of leading characters of s, at most maxLength, that fit in maxWidth pixels. */
   public abstract int findFittingLength(String s, int maxLength, int maxWidth);

   public abstract int getStringWidth(String s);

   public abstract int getStringHeight(String s);

   public abstract int getDescent2(String s);

   public abstract boolean isFractional();

   /** True when the glyphs carry colours of their own; a plain renderer only tints. */
   public boolean isRich() {
      return false;
   }

   public abstract void drawChars(char[] chars, float x, float y);

   public abstract void drawCharsScaled(char[] chars, float x, float y, float scale);

   /**
    * count sits between x and y, unlike the order of drawCharsScaled.
    */
   public abstract void drawCharsCount(char[] chars, float x, int count, float y, float scale);

   /** Draws the first count characters; each space advances by spacing more. */
   public abstract void drawCharsSpaced(char[] chars, float x, int count, float y, float scale, float spacing);
}
