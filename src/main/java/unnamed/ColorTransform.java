/*
 * Holds one node's color multipliers, read as signed bytes after the inherited node data.
 * computeTransform combines this node's fixed-point affine matrix and color offsets with an
 * incoming RenderTransform and writes the result into a second RenderTransform. The matrix and
 * translation come from the inherited node and are composed with the incoming transform. Color
 * channels are multiplied by this node's scales and shifted by the inherited add terms.
 */
package unnamed;

public class ColorTransform extends TransformNode
{
   /**
    * A stored value of 127 means a factor of 1.0, so this default leaves the channel unchanged;
    * the byte range gives factors from about -1.008 (-128) to 1.0.
    */
   byte redScale = 127;
   byte greenScale = 127;
   byte blueScale = 127;
   byte alphaScale = 127;

   public ColorTransform()
   {
   }

   @Override
   public void read(ByteReader in)
   {
      // The inherited fields must be read first, and the four scale bytes follow in red, green,
      // blue, alpha order, matching the stream layout.
      super.read(in);
      this.redScale = in.readByte();
      this.greenScale = in.readByte();
      this.blueScale = in.readByte();
      this.alphaScale = in.readByte();
   }

   @Override
   public final float getRedScale()
   {
      return this.redScale / 127.0f;
   }

   @Override
   public final float getGreenScale()
   {
      return this.greenScale / 127.0f;
   }

   @Override
   public final float getBlueScale()
   {
      return this.blueScale / 127.0f;
   }

   @Override
   public final float getAlphaScale()
   {
      return this.alphaScale / 127.0f;
   }

   @Override // TransformNode
   public void computeTransform(RenderTransform child, RenderTransform parent)
   {
      parent.identityMatrix = false;
      parent.identityColor = false;
      // Translation is stored in sixteenths, so translateX 32 becomes 2.0.
      float deltaX = this.translateX / 16.0f;
      float deltaY = this.translateY / 16.0f;
      // Matrix terms are stored in 256ths, so matrixA 256 gives 1.0 and 128 gives 0.5.
      float rsmx = this.matrixA / 256.0f;
      float rsmy = this.matrixB / 256.0f;
      float rskx = this.matrixC / 256.0f;
      float rsky = this.matrixD / 256.0f;

      // With an identity input matrix, this node's matrix is copied directly and only the
      // translations add.
      if (child.identityMatrix) {
         parent.m00 = rsmx;
         parent.m01 = rsmy;
         parent.m10 = rskx;
         parent.m11 = rsky;
         parent.tx = deltaX + child.tx;
         parent.ty = deltaY + child.ty;
      } else {
         // Row-vector composition applies this node's matrix before the input matrix, and this
         // node's translation is pushed through the input matrix before the input translation is
         // added.
         parent.m00 = rsmx * child.m00 + rsmy * child.m10;
         parent.m01 = rsmx * child.m01 + rsmy * child.m11;
         parent.m10 = rskx * child.m00 + rsky * child.m10;
         parent.m11 = rskx * child.m01 + rsky * child.m11;
         parent.tx = deltaX * child.m00 + deltaY * child.m10 + child.tx;
         parent.ty = deltaX * child.m01 + deltaY * child.m11 + child.ty;
      }

      // For example, redScale 64 gives about 0.504, and redAdd 128 gives 0.5, so an input red of
      // 1.0 becomes about 1.004.
      float sr = this.redScale / 127.0f;
      float sg = this.greenScale / 127.0f;
      float sb = this.blueScale / 127.0f;
      float sa = this.alphaScale / 127.0f;
      float ar = this.redAdd / 256.0f;
      float ag = this.greenAdd / 256.0f;
      float ab = this.blueAdd / 256.0f;
      float aa = this.alphaAdd / 256.0f;
      parent.red = child.red * sr + ar;
      parent.green = child.green * sg + ag;
      parent.blue = child.blue * sb + ab;
      parent.alpha = child.alpha * sa + aa;
   }
}
