/*
 * Holds what a text draw needs (lines, line height, position, offset, scale, colour, font and
 * transform) and declares the measuring methods that subclasses supply. EntityText sets these
 * fields before each render and calls measure during layout.
 */
package com.bratenor.framework.graphics.engine.text;

import com.bratenor.framework.graphics.engine.geometry.Geometry;

import java.util.ArrayList;

import unnamed.ByteReader;
import unnamed.Color2;
import unnamed.DataWriter;
import unnamed.ClientFont;
import unnamed.Point2i;
import unnamed.Vector4;

public abstract class GeometryText extends Geometry {

   protected float scale;
   protected float positionX;
   protected float positionY;
   protected ClientFont font;
   protected Color2 color;
   /**
    * Same list object as the entity's; a later layout in the entity changes it.
    */
   protected ArrayList<char[]> lines;
   protected int lineHeight;
   /**
    * Starts as (0, 0, 0, 1); setTransform writes into this vector rather than replacing it.
    */
   protected Vector4 transform;
   protected float offsetX;
   protected float offsetY;

   public GeometryText() {
      this.scale = 1.0F;
      this.transform = new Vector4(0.0F, 0.0F, 0.0F, 1.0F);
      this.color = new Color2(Color2.BLACK);
      this.offsetX = 0.0F;
      this.offsetY = 0.0F;
   }

   public void setVertexData(DataWriter data) {
      assert false : "Currently not implemented";
   }

   public void setRenderParams(ByteReader data) {
      assert false : "Currently not implemented";
   }

   public abstract int measureWidth(String text);

   public abstract int measureHeight(String text);

   /**
    * EntityText reads x as the width and y as the height of the measured string.
    */
   public abstract Point2i measure(String text);

   public float getScale() {
      return this.scale;
   }

   public void setScale(float scale) {
      this.scale = scale;
   }

   public float getPositionX() {
      return this.positionX;
   }

   public void setPositionX(float positionX) {
      this.positionX = positionX;
   }

   public float getPositionY() {
      return this.positionY;
   }

   public void setPositionY(float positionY) {
      this.positionY = positionY;
   }

   public void setFont(ClientFont font) {
      this.font = font;
   }

   public final void setColor(int color) {
      this.color.set(color);
   }

   @Override
   public final void setColor(float r, float g, float b, float a) {
      this.color.setFloats(r, g, b, a);
   }

   public final Color2 getColor() {
      return this.color;
   }

   public final void setLines(ArrayList<char[]> lines) {
      this.lines = lines;
   }

   public final void setLineHeight(int lineHeight) {
      this.lineHeight = lineHeight;
   }

   public final void setTransform(Vector4 newTransform) {
      this.transform.set(newTransform);
   }

   public final float getOffsetX() {
      return this.offsetX;
   }

   public final void setOffsetX(float offsetX) {
      this.offsetX = offsetX;
   }

   public final float getOffsetY() {
      return this.offsetY;
   }

   public final void setOffsetY(float offsetY) {
      this.offsetY = offsetY;
   }

   /**
    * EntityText calls this on every render with its integer offsets.
    */
   public final void setOffset(float offsetX, float offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }
}
