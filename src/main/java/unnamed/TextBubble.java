/*
 * Wraps a text entity with a decorated background into a bubble that can hide itself after a set
 * time. The constructor styles the background from a decoration configuration and copies the
 * shared default duration. Callers advance the timer by calling tick with elapsed time. Calling
 * setVisible(false) on a bubble with text resets the timer, and a duration of Integer.MAX_VALUE
 * keeps the bubble shown.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.opengl.text.GLGeometryBackground;
import com.bratenor.framework.graphics.engine.opengl.text.GLGeometryText;
import com.bratenor.framework.graphics.engine.text.EntityText;
import com.bratenor.framework.graphics.engine.text.GeometryBackground;

public class TextBubble {
   // A bubble with this duration is never hidden by tick()
   public static final int INFINITE_DURATION = Integer.MAX_VALUE;
   public static final int DEFAULT_DURATION = 3000;
   /**
    * Shared default read only by the constructor, so changing it affects only bubbles built
    * afterwards.
    */
   public static int defaultDuration;
   private int elapsed;
   private int duration;
   /**
    * False until the first tick that sees the bubble visible; that tick starts counting from zero.
    */
   private boolean timerStarted;
   /**
    * Offsets are only stored here; nothing in this class adds them to the position.
    */
   private int xOffset;
   private int yOffset;
   private EntityText textEntity;

   public static void setDefaultDuration(int defaultDuration) {
      TextBubble.defaultDuration = defaultDuration;
   }

   public static int getDefaultDuration() {
      return defaultDuration;
   }

   /**
    * Anchors the entity south-west and takes the background's corner unit size, border and fill
    * textures and padding (left, right, top, bottom) from a fresh decoration configuration.
    */
   public TextBubble(ClientFont font) {
      this.duration = defaultDuration;
      this.timerStarted = false;
      this.xOffset = 0;
      this.yOffset = 0;
      this.textEntity = EntityText.FACTORY.newInstance();
      GLGeometryText geometry = GLGeometryText.FACTORY.newInstance();
      GeometryBackground background = GLGeometryBackground.FACTORY.newInstance();
      this.textEntity.setAlignment(BoxAlignment.SOUTH_WEST);
      this.textEntity.setTextGeometry(geometry);
      this.textEntity.setBackgroundGeometry(background);
      this.textEntity.setFont(font);
      GeometryBackground geometryBackground = this.textEntity.getBackgroundGeometry();
      DecorationConfiguration decorationConfiguration = new DecorationConfiguration();
      geometryBackground.setUnitSize(decorationConfiguration.getCornerWidth(), decorationConfiguration.getCornerHeight());
      geometryBackground.setBorderTexture(decorationConfiguration.getBorderStyle());
      geometryBackground.setTexture(decorationConfiguration.getFillStyle());
      geometryBackground.setPadding(decorationConfiguration.getLeftMargin(), decorationConfiguration.getRightMargin(), decorationConfiguration.getTopMargin(), decorationConfiguration.getBottomMargin());
   }

   public void setBackgroundColor(float r, float g, float b, float alpha) {
      this.textEntity.getBackgroundGeometry().setColor(r, g, b, alpha);
   }

   public Color2 getBackgroundColor() {
      return this.textEntity.getBackgroundGeometry().getColor();
   }

   public void setBorderColor(float r, float g, float b, float alpha) {
      this.textEntity.getBackgroundGeometry().setBorderColor(r, g, b, alpha);
   }

   public Color2 getBorderColor() {
      return this.textEntity.getBackgroundGeometry().getBorderColor();
   }

   public int getDuration() {
      return this.duration;
   }

   public void setDuration(int d) {
      this.duration = d;
   }

   public void setOffset(int offsetX, int offsetY) {
      this.xOffset = offsetX;
      this.yOffset = offsetY;
   }

   public int getXOffset() {
      return this.xOffset;
   }

   public int getYOffset() {
      return this.yOffset;
   }

   protected float getXOffsetAsFloat() {
      return (float)this.xOffset;
   }

   protected float getYOffsetAsFloat() {
      return (float)this.yOffset;
   }

   public void setVisible(boolean value) {
      // Only hiding a bubble that has text resets the timer, so the next visible tick starts a
      // full new duration; hiding empty text leaves the timer state as it is.
      if (!value && this.textEntity.getText() != null && !this.textEntity.getText().isEmpty()) {
         this.timerStarted = false;
         this.elapsed = 0;
      }

      this.textEntity.setVisible(value);
   }

   // Hides the bubble once it has been visible for its whole duration
   public void tick(int delta) {
      // With no text, the timer is neither advanced nor reset, even if the entity is visible.
      if (this.textEntity.getText() == null) {
         return;
      } else if (!this.textEntity.isVisible()) {
         // A hidden bubble only stops its timer; elapsed is cleared when the timer next starts.
         this.timerStarted = false;
      } else if (this.duration == Integer.MAX_VALUE) {
         return;
      } else {
         // delta is added before the start check, so the starting tick is discarded: with duration
         // 3000 and ticks of 1000, elapsed goes 0, 1000, 2000, 3000, and the bubble hides on the
         // fourth visible tick.
         this.elapsed +=delta;
         if (!this.timerStarted) {
            this.elapsed = 0;
            this.timerStarted = true;
         }

         // A duration of zero or less hides the bubble on its first visible tick, since elapsed is
         // 0 there.
         if (this.elapsed >= this.duration) {
            this.setVisible(false);
            this.timerStarted = false;
         }
      }
   }

   public final EntityText getTextEntity() {
      return this.textEntity;
   }

   public final String getText() {
      return this.textEntity.getText();
   }

   public final void setText(String text) {
      this.textEntity.setText(text);
   }

   public final void setColor(float r, float g, float b, float alpha) {
      this.textEntity.setColor(r, g, b, alpha);
   }

   /**
    * Replaces the text entity's font with the given one.
    */
   public final void setElementMap(ClientFont elementMap) {
      this.textEntity.setFont(elementMap);
   }

   public final void setPosition(float x, float y) {
      this.textEntity.setPosition(new Vector4(x, y, 0.0F));
   }

   public final void setBorderWidth(float borderWidth) {
      this.textEntity.getBackgroundGeometry().setBorderWidth(borderWidth);
   }

   public final void setMaxWidth(int maxWidth) {
      this.textEntity.setMaxWidth(maxWidth);
   }

   static {
      // Runs once at class initialization, before any constructor reads defaultDuration.
      defaultDuration = DEFAULT_DURATION;
   }
}
