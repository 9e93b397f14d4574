/*
 * Reads a 2×2 matrix (through TexMatrix) plus four color offsets, all stored in 1/256 units, and
 * composes them onto an incoming TransformState. copyInto multiplies this matrix by the incoming
 * one, copies the translation and adds the offsets to the color channels.
 */
package unnamed;

public class ColorTransform2 extends TexMatrix {
  /**
   * Offsets are in 1/256 units, so 128 adds 0.5 and -256 adds -1.0.
   */
  short redOffset = 0;
  short greenOffset = 0;
  short blueOffset = 0;
  short alphaOffset = 0;

  @Override
  public void onEvent(ByteReader reader) {
    // The superclass fields are read first, then four shorts in the order red, green, blue, alpha.
    super.onEvent(reader);
    this.redOffset = reader.readShort();
    this.greenOffset = reader.readShort();
    this.blueOffset = reader.readShort();
    this.alphaOffset = reader.readShort();
  }

  @Override
  public final float getTintR() {
    return (float)this.redOffset / 256.0F;
  }

  @Override
  public final float getTintG() {
    return (float)this.greenOffset / 256.0F;
  }

  @Override
  public final float getTintB() {
    return (float)this.blueOffset / 256.0F;
  }

  @Override
  public final float getTintA() {
    return (float)this.alphaOffset / 256.0F;
  }

  @Override
  public void copyInto(TransformState in, TransformState out) {
    // The output matrix is always marked non-identity, even when both factors are identity.
    out.matrixIdentity = false;
    if(in.matrixIdentity) {
      out.m00 = (float)this.m00 / 256.0F;
      out.m01 = (float)this.m01 / 256.0F;
      out.m10 = (float)this.m10 / 256.0F;
      out.m11 = (float)this.m11 / 256.0F;
    } else {
      // out = this × in, with this matrix's entries divided by 256. When in is identity, the
      // branch above gives the scaled matrix directly.
      out.m00 = (float)this.m00 / 256.0F * in.m00 + (float)this.m01 / 256.0F * in.m10;
      out.m01 = (float)this.m00 / 256.0F * in.m01 + (float)this.m01 / 256.0F * in.m11;
      out.m10 = (float)this.m10 / 256.0F * in.m00 + (float)this.m11 / 256.0F * in.m10;
      out.m11 = (float)this.m10 / 256.0F * in.m01 + (float)this.m11 / 256.0F * in.m11;
    }

    out.translationIdentity = in.translationIdentity;
    out.translateX = in.translateX;
    out.translateY = in.translateY;
    out.red = in.red + (float)this.redOffset / 256.0F;
    out.green = in.green + (float)this.greenOffset / 256.0F;
    out.blue = in.blue + (float)this.blueOffset / 256.0F;
    out.alpha = in.alpha + (float)this.alphaOffset / 256.0F;
  }
}
