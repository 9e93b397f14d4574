/*
 * Pooled 3D entity that pairs a highlighted flag with a growable polygon of screen points;
 * instances come only from the static FACTORY, because the constructor is package-private.
 * onCheckOut restores defaults when the pool hands one out, and clear() resets the flag. Neither
 * method shown here touches the Shape's points.
 */
package com.bratenor.baseImpl.graphics.isometric.highlight;

import com.bratenor.framework.graphics.engine.entity.Entity3D;

import unnamed.AbstractObjectFactory;

public class HighLightEntity extends Entity3D
{
   public static final ObjectFactory FACTORY = new ObjectFactory();
   public boolean highlighted;
   /** The outline of the highlight, in screen coordinates. */
   private final Shape shape = new Shape();

   HighLightEntity()
   {
   }

   @Override
   protected void onCheckOut()
   {
      super.onCheckOut();
      resetDefaults();
   }

   @Override
   public void clear()
   {
      super.clear();
      this.highlighted = false;
   }

   public final Shape getShape()
   {
      return this.shape;
   }

   /**
    * A polygon of screen points; setting a vertex past the count extends the polygon to it.
    */
   public static final class Shape
   {
      /**
       * Packed x,y pairs: vertex i lives at 2i and 2i+1, so the initial 16 floats hold 8 vertices.
       */
      private float[] points = new float[16];
      private int vertexCount;

      public void setVertexCount(int vertexCount)
      {
         // Only grows storage: lowering the count keeps the old points, and raising it exposes
         // whatever the array already held there.
         ensureCapacity(vertexCount);
         this.vertexCount = vertexCount;
      }

      public int getVertexCount()
      {
         return this.vertexCount;
      }

      public void setVertex(int index, float x, float y)
      {
         ensureCapacity(index + 1);
         this.points[2 * index] = x;
         this.points[2 * index + 1] = y;
         // Writing at or past the end extends the count, so setVertex(5, ...) on an empty shape
         // gives 6 vertices, with 0 to 4 unwritten.
         if (index >= this.vertexCount)
         {
            this.vertexCount = index + 1;
         }
      }

      public float getX(int index)
      {
         return this.points[2 * index];
      }

      public float getY(int index)
      {
         return this.points[2 * index + 1];
      }

      private void ensureCapacity(int count)
      {
         if (2 * count > this.points.length)
         {
            // Grows to at least double: with 16 floats, a count of 10 needs 20 and gets max(20,
            // 32) = 32.
            this.points = java.util.Arrays.copyOf(this.points, Math.max(2 * count, 2 * this.points.length));
         }
      }
   }

   public static final class ObjectFactory extends AbstractObjectFactory<HighLightEntity>
   {
      public ObjectFactory()
      {
         super(HighLightEntity.class);
      }

      @Override
      public HighLightEntity create()
      {
         return new HighLightEntity();
      }
   }
}
