/*
 * Wraps a string into lines and draws it, optionally over a background box, as a pooled entity.
 * setText, setFont and setMaxWidth only mark the entity dirty, and render runs layoutText first
 * when needed. layoutText fills the line list, textWidth, textHeight and lineHeight by measuring
 * through the text geometry. render then sizes and places the background by alignment and minimum
 * size, shifts the text by the background's left and bottom padding, and hands the lines to the
 * text geometry between pushing and popping GL state. Geometries are reference-counted: the
 * setters retain the new one and drop the old one, and onRelease drops both.
 */
package com.bratenor.framework.graphics.engine.text;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.kernel.core.maths.Matrix44;

import java.util.ArrayList;

import unnamed.AbstractObjectFactory;
import unnamed.BoxAlignment;
import unnamed.BlendFactor;
import unnamed.Color2;
import unnamed.ClientFont;
import unnamed.GlStateCache;
import unnamed.Point2i;
import unnamed.DeviceRenderer;
import unnamed.ScaleTransform;
import unnamed.Vector4;

public class EntityText extends Entity {

   public static final EntityText.ObjectFactory FACTORY = new EntityText.ObjectFactory();
   private static final Matrix44 identity = Matrix44.objectFactory.obtain();
   private static final Matrix44 tempMatrix;
   /**
    * Text is drawn with standard alpha blending and no depth test; the state in force before is
    * put back afterwards.
    */
   private static final RenderState beforeRenderState = new RenderState(true);
   private static final RenderState afterRenderState = new RenderState(false);
   static {
      tempMatrix = Matrix44.objectFactory.obtain();
   }

   /**
    * Reused list of laid-out lines, cleared at each layout; render hands this same list to the
    * text geometry, so a later layout changes what the geometry holds.
    */
   protected final ArrayList<char[]> lines;
   protected String text;
   /**
    * Width at which layout wraps; Integer.MAX_VALUE means no wrapping and 0 yields no lines.
    */
   protected int maxWidth;
   protected int minWidth;
   protected int minHeight;
   protected int textWidth;
   protected int textHeight;
   protected int lineHeight;
   protected int offsetX;
   protected int offsetY;
   /**
    * Pixels added to each line's height after layout averages the measured heights; onAcquire sets
    * 2.
    */
   private int lineSpacing;
   private GeometryText textGeometry;
   private GeometryBackground backgroundGeometry;
   /**
    * Set by setText, setFont and setMaxWidth; render clears it after running layoutText.
    */
   private boolean dirty;
   private float zoom = 1.0F;
   /**
    * Gives offsets from a box's width and height; render applies it to the background box and to
    * the text box separately.
    */
   private BoxAlignment alignment;

   EntityText() {
      this.alignment = BoxAlignment.SOUTH;
      this.lines = new ArrayList<>(32);
   }

   /**
    * Retaining before dropping the old reference keeps a geometry passed in again from having its
    * count lowered before it is raised. The argument must not be null.
    */
   public final void setTextGeometry(GeometryText geometry) {
      geometry.retain();
      if (this.textGeometry != null) {
         this.textGeometry.removeReference();
      }

      this.textGeometry = geometry;
   }

   /**
    * Null is allowed and removes the background; render then draws the text alone, with no
    * padding.
    */
   public final void setBackgroundGeometry(GeometryBackground geometry) {
      if (geometry != null) {
         geometry.retain();
      }

      if (this.backgroundGeometry != null) {
         this.backgroundGeometry.removeReference();
      }

      this.backgroundGeometry = geometry;
   }

   /**
    * Does nothing while no background is set, so call it after setBackgroundGeometry.
    */
   public final void setBackgroundColor(float r, float g, float b, float a) {
      if (this.backgroundGeometry != null) {
         this.backgroundGeometry.setColor(r, g, b, a);
      }
   }

   public final GeometryText getTextGeometry() {
      return this.textGeometry;
   }

   public final GeometryBackground getBackgroundGeometry() {
      return this.backgroundGeometry;
   }

   @Override
   public final void setWidth2(float width) {
   }

   @Override
   public final void render(DeviceRenderer renderer) {
      if (this.isVisible()) {
         // Layout runs here rather than in the setters, so several changes between frames cost one
         // layout.
         if (this.dirty) {
            this.layoutText(this.text);
            this.dirty = false;
         }

         renderer.setProjection(this.getTransformer().getMatrix());
         beforeRenderState.apply(renderer);
         int paddingLeft = 0;
         int paddingBottom = 0;
         GlStateCache.getInstance().setTextureEnable(false);
         if (this.backgroundGeometry != null) {
            // The background covers the larger of the text size and the minimum size: text 80 wide
            // with minWidth 120 gives a box 120 wide.
            int w = Math.max(this.textWidth, this.minWidth);
            int h = Math.max(this.textHeight, this.minHeight);
            this.backgroundGeometry.setWidth(w);
            this.backgroundGeometry.setHeight(h);
            this.backgroundGeometry.setOffsetX(this.offsetX + this.alignment.getOffsetX(w));
            this.backgroundGeometry.setOffsetY(this.offsetY + this.alignment.getOffsetY(h));
            this.backgroundGeometry.render(renderer);
            // The background's left and bottom padding shift the text right and up; the float
            // paddings are truncated, so 2.7 becomes 2.
            paddingLeft = (int)(paddingLeft + this.backgroundGeometry.getPaddingLeft());
            paddingBottom = (int)(paddingBottom + this.backgroundGeometry.getPaddingBottom());
         }

         this.textGeometry.setOffset(this.offsetX, this.offsetY);
         this.textGeometry.setPositionX(this.alignment.getOffsetX(this.textWidth) + paddingLeft);
         this.textGeometry.setPositionY(this.alignment.getOffsetY(this.textHeight) + paddingBottom);
         this.textGeometry.setLines(this.lines);
         this.textGeometry.setLineHeight(this.lineHeight);
         this.textGeometry.setScale(this.zoom);
         this.textGeometry.render(renderer);
         afterRenderState.apply(renderer);
      }
   }

   /**
    * Scales through transformation 0 and rebuilds the matrix, then gives the same vector to the
    * text geometry.
    */
   public final void applyTransform(Vector4 transform) {
      ((ScaleTransform)this.getTransformer().getTransformation(0)).setScale(transform);
      this.getTransformer().updateMatrix();
      this.textGeometry.setTransform(transform);
   }

   /**
    * Moves the text to the given position: the translation of transformation 0, the ScaleTransform
    * added in onAcquire.
    */
   public final void setPosition(Vector4 position) {
      ((ScaleTransform)this.getTransformer().getTransformation(0)).setTranslation(position.getX(), position.getY(), position.getZ());
      this.getTransformer().updateMatrix();
   }

   public final void setTranslation(Vector4 translation) {
      this.setPosition(translation);
   }

   /** The box the text and its background cover at least. */
   public final void setSize(int width, int height) {
      this.setMinWidth(width);
      this.setMinHeight(height);
   }

   /**
    * Offsets are applied in render, not in layout, so no new layout is needed.
    */
   public final void setOffset(int offsetX, int offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   /**
    * Marks a new layout because line breaks and sizes come from measuring with the font.
    */
   public void setFont(ClientFont font) {
      this.textGeometry.setFont(font);
      this.dirty = true;
   }

   public final void setText(String text) {
      this.text = text;
      this.dirty = true;
   }

   public final String getText() {
      return this.text;
   }

   /**
    * Colours the text only; the background has setBackgroundColor.
    */
   @Override
   public final void setColor(float r, float g, float b, float a) {
      this.textGeometry.setColor(r, g, b, a);
   }

   public final Color2 getColor() {
      return this.textGeometry.getColor();
   }

   /**
    * A negative width means no limit: -1 is stored as Integer.MAX_VALUE.
    */
   public final void setMaxWidth(int maxWidth) {
      if (maxWidth < 0) {
         maxWidth = Integer.MAX_VALUE;
      }

      this.maxWidth = maxWidth;
      this.dirty = true;
   }

   public final int getTextWidth() {
      return this.textWidth;
   }

   public final int getTextHeight() {
      return this.textHeight;
   }

   public final int getMinWidth() {
      return this.minWidth;
   }

   public int getMaxWidth() {
      return this.maxWidth;
   }

   /**
    * Minimum sizes affect only the background box in render, so they need no new layout.
    */
   public final void setMinWidth(int minWidth) {
      this.minWidth = minWidth;
   }

   public final int getMinHeight() {
      return this.minHeight;
   }

   public final void setMinHeight(int minHeight) {
      this.minHeight = minHeight;
   }

   public float getZoom() {
      return this.zoom;
   }

   public void setZoom(float zoom) {
      this.zoom = zoom;
   }

   /**
    * Sets the defaults for each use and adds a new ScaleTransform to the transformer; setPosition
    * and applyTransform cast transformation 0 to that type.
    */
   @Override
   protected void onAcquire() {
      super.onAcquire();
      this.maxWidth = Integer.MAX_VALUE;
      this.minWidth = 0;
      this.minHeight = 0;
      this.textWidth = 0;
      this.offsetX = 0;
      this.offsetY = 0;
      this.lineSpacing = 2;
      this.dirty = false;
      this.zoom = 1.0F;
      this.alignment = BoxAlignment.SOUTH;
      ScaleTransform transform = new ScaleTransform();
      transform.reset();
      this.getTransformer().addTransformation(transform);
   }

   /**
    * Drops both geometry references, so a text geometry must be set again before the next render.
    */
   @Override
   protected void onRelease() {
      super.onRelease();
      this.lines.clear();
      if (this.textGeometry != null) {
         this.textGeometry.removeReference();
         this.textGeometry = null;
      }

      if (this.backgroundGeometry != null) {
         this.backgroundGeometry.removeReference();
         this.backgroundGeometry = null;
      }

   }

   /**
    * Greedy word wrap: characters are measured as they are added, and a line ends at a newline, at
    * the end of input, or once the measured width reaches maxWidth. Example with maxWidth 50 and
    * every character 10 wide: "abc defg" gives "abc " and then "defg", since "d" brings the width
    * to 50 and is carried to the next line.
    */
   protected void layoutText(String text) {
      this.lines.clear();
      this.textWidth = 0;
      this.textHeight = 0;
      StringBuilder word;
      if (text != null && text.length() != 0) {
         // With a width of 0 the inner loop would take no character and the outer loop would never
         // end; returning leaves no lines and zero sizes.
         if (this.maxWidth == 0) {
            return;
         }

         StringBuilder buffer = new StringBuilder(128);
         word = new StringBuilder(128);
         char[] chars = text.toCharArray();
         char nextChar;

         int i = 0;
         while (i < chars.length) {
            // Each pass builds one line; with maxWidth above 0 the first inner step takes a
            // character, so every pass advances i.
            StringBuilder line = new StringBuilder(128);
            Point2i size = new Point2i(0, 0);
            boolean newLine = false;
            boolean addWord = false;

            // fill the line until it reaches the maximum width or an explicit line break
            while(size.getX() < this.maxWidth && i < chars.length && !newLine) {
               char c = chars[i++];
               // a space followed by punctuation stays inside the current word
               boolean endOfSentence = false;
               if (i < chars.length) {
                  nextChar = chars[i];
                  endOfSentence = nextChar == '.' || nextChar == '?' || nextChar == '!' || nextChar == ':' || nextChar == ';' || nextChar == ',';
               }

               if (c == ' ' && !endOfSentence) {
                  line.append(word.toString()).append(' ');
                  word = new StringBuilder(128);
                  addWord = true;
               } else if (c == '\n') {
                  newLine = true;
                  line.append(word.toString());
                  word = new StringBuilder(128);
                  addWord = true;
               } else {
                  word.append(c);
               }

               if (!newLine) {
                  buffer.append(c);
                  // The buffer holds the whole line so far plus any carried word, so size is the
                  // width the line would take.
                  size = this.textGeometry.measure(buffer.toString());
               }
            }

            // No space or newline in this line means the text is one word, which is cut where the
            // width was reached: "abcdefgh" at maxWidth 50 gives "abcde" and "fgh".
            if (!addWord) {
               line.append(word.toString());
               word = new StringBuilder(128);
            }

            // At the end of input the word still being built is kept on the last line.
            if (i >= chars.length) {
               line.append(word.toString());
            }

            // the unfinished word is carried over to the measurement of the next line
            buffer = new StringBuilder(128);
            if (word.length() != 0) {
               buffer.append(word);
            }

            String lineText = line.toString();
            if (lineText.length() >= 0) {
               // The line is measured again as stored, trailing space included; an empty line from
               // a blank line is kept too.
               Point2i lineSize = this.textGeometry.measure(lineText);
               this.lines.add(line.toString().toCharArray());
               this.textWidth = Math.max(this.textWidth, lineSize.getX());
               this.textHeight = this.textHeight + lineSize.getY();
            }
         }

         // Line height is the average measured height plus spacing, rounded down: three lines of
         // 12 give 36 / 3 + 2 = 14 and a text height of 42. At least one line exists here, since
         // each outer pass adds one.
         this.lineHeight = this.textHeight / this.lines.size() + this.lineSpacing;
         this.textHeight = this.lineHeight * this.lines.size();
      } else {
         // Null or empty text clears the lines and sizes and sets the line height to 0.
         this.lineHeight = 0;
      }
   }

   public void setAlignment(BoxAlignment alignment) {
      this.alignment = alignment;
   }

   /**
    * Creates instances with only the alignment and the line list set; the other defaults come from
    * onAcquire.
    */
   public static final class ObjectFactory extends AbstractObjectFactory<EntityText> {
      public ObjectFactory() {
         super(EntityText.class);
      }

      @Override
      public EntityText createInstance() {
         return new EntityText();
      }
   }

   /**
    * Saves the state cache and sets the text drawing state, or puts the saved state back.
    */
   private static final class RenderState {
      private final boolean before;

      RenderState(boolean before) {
         this.before = before;
      }

      void apply(DeviceRenderer renderer) {
         GlStateCache cache = GlStateCache.getInstance();
         if (this.before) {
            cache.push();
            cache.setBlend(true);
            cache.setBlendFunc(BlendFactor.SrcAlpha, BlendFactor.InvSrcAlpha);
            cache.setDepthTest(false);
         } else {
            cache.pop();
         }
         // Runs in both cases, so the renderer receives either the text state or the restored one;
         // the two instances must be applied in pairs, before then after, as render does.
         cache.apply(renderer);
      }
   }
}
