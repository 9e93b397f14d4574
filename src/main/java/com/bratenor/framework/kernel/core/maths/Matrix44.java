package com.bratenor.framework.kernel.core.maths;

import org.apache.log4j.Logger;

import unnamed.ByteReader;
import unnamed.DataWriter;
import unnamed.MathBase;
import unnamed.ObjectFactoryBase;
import unnamed.Quaternion;
import unnamed.Vector4;

/**
 * A 4x4 float matrix stored as 16 values:
 * <ul>
 * <li> <pre> v[0]  v[1]   v[2]  v[3] </pre>
 * <li> <pre> v[4]  v[5]   v[6]  v[7] </pre>
 * <li> <pre> v[8]  v[9]   v[10] v[11]</pre>
 * <li> <pre> v[12] v[13]  v[14] v[15]</pre>
 * </ul>
 * <p/>
 * Translation component is v[ 12, 13, 14 ].
 * <p/>
 * Vectors are transformed as row vectors multiplied by the matrix.
 */
public final class Matrix44 extends MathBase {
  /**
   * Shared factory that builds blank matrices through the package-private constructor, so its
   * instances start all zero with identityFlag false.
   */
  public static final ObjectFactory objectFactory = new ObjectFactory();

  ///////////////////////////////////////////////////////////////////////////
  //                          INSTANCE BODY                                //
  ///////////////////////////////////////////////////////////////////////////

  private static final Logger logger = Logger.getLogger(Matrix44.class);

  /**
   * Row-major storage: index = row * 4 + column. read, write, setFromArray and getValues all use
   * this order.
   */
  private final float[] values = new float[16];

  /**
   * This defines whether the matrix is an identity matrix. Many methods
   * can check this to avoid calculations in the case of
   * identity matrix. Rebuilding this matrix will set identity
   * to false. Call {@link #setIdentity()} to set the identity flag to
   * true.
   */
  private boolean identityFlag;

  /**
   * Instantiates a new matrix.
   */
  Matrix44() {
  }

  /**
   * Copies the identity flag as well as the 16 values, so a copy of an identity matrix keeps its
   * fast paths.
   */
  public Matrix44(final Matrix44 other) {
    copyFrom(other);
  }

  /**
   * Only the first 16 entries of the array are used, and the identity flag is cleared even if the
   * values form an identity.
   */
  public Matrix44(final float[] matrix) {
    setFromArray(matrix);
  }

  /**
   * Instantiates a new matrix from a quaternion rotation.
   *
   * @param q the quaternion defining the rotation
   */
  public Matrix44(final Quaternion q) {
    setFromQuaternion(q);
  }

  public Matrix44(final Quaternion q, final Vector4 v) {
    setRotationTranslation(q, v);
  }

  public Matrix44(final Vector4 x, final Vector4 y, final Vector4 z, final Vector4 w) {
    setColumns(x, y, z, w);
  }


  public static Matrix44 createIdentity() {
    final Matrix44 ret = new Matrix44();
    ret.setIdentity();
    return ret;
  }

  /**
   * Reads exactly 16 floats in the same row-major order that write emits, so a write followed by a
   * read gives back the same values. The flag is cleared because the stream carries no identity
   * marker.
   */
  public void read(final ByteReader reader) {
    for (int i = 0; i < this.values.length; i++) {
      this.values[i] = reader.readFloat();
    }
    identityFlag = false;
  }

  public void write(final DataWriter writer) {
    for (int i = 0; i < this.values.length; i++) {
      writer.writeFloat(this.values[i]);
    }
  }

  /**
   * Copy another matrix into this one.
   *
   * @param m the matrix to copy
   */
  public void copyFrom(final Matrix44 m) {
    identityFlag = m.identityFlag;
    System.arraycopy(m.values, 0, this.values, 0, this.values.length);
  }

  /**
   * Builds matrix from an array.
   *
   * @param matrix the matrix holding the data
   */
  public void setFromArray(final float[] matrix) {
    // This check only runs when assertions are enabled. Otherwise a shorter array fails in
    // arraycopy with an index exception.
    assert matrix.length >= 16 : "Buffer length must be at least of 16 float";

    System.arraycopy(matrix, 0, this.values, 0, 16);
    identityFlag = false;
  }

  /**
   * Create a matrix from a quaternion rotation.
   *
   * @param q the quaternion defining the rotation
   */
  public void setFromQuaternion(final Quaternion q) {
    // The doubled components fold the factor 2 of the rotation formula into one addition. The
    // result is a pure rotation only for a unit quaternion. Example: q = (0, 0, 0.7071, 0.7071), a
    // 90 degree turn about z, gives z2 = 1.414, zz = 1 and wz = 1. So v[0] = 0, v[1] = 1, v[4] =
    // -1 and v[5] = 0, and the row vector (1, 0, 0) maps to (0, 1, 0).
    float x2 = q.getX() + q.getX();
    float y2 = q.getY() + q.getY();
    float z2 = q.getZ() + q.getZ();

    float xx = q.getX() * x2;
    float xy = q.getX() * y2;
    float xz = q.getX() * z2;
    float yy = q.getY() * y2;
    float yz = q.getY() * z2;
    float zz = q.getZ() * z2;

    float wx = q.getW() * x2;
    float wy = q.getW() * y2;
    float wz = q.getW() * z2;

    this.values[0] = 1 - (yy + zz);
    this.values[1] = xy + wz;
    this.values[2] = xz - wy;
    this.values[3] = 0;

    this.values[4] = xy - wz;
    this.values[5] = 1 - (xx + zz);
    this.values[6] = yz + wx;
    this.values[7] = 0;

    this.values[8] = xz + wy;
    this.values[9] = yz - wx;
    this.values[10] = 1 - (xx + yy);
    this.values[11] = 0;

    // Translation and the last column are reset here, so any earlier translation or projection in
    // this matrix is discarded.
    this.values[12] = 0;
    this.values[13] = 0;
    this.values[14] = 0;
    this.values[15] = 1;

    identityFlag = false;
  }

  /**
   * Sets the matrix from a rotation and a translation.
   *
   * @param q the rotation quaternion
   * @param v the translation vector
   */
  public void setRotationTranslation(final Quaternion q, final Vector4 v) {
    // The order matters. setFromQuaternion clears the translation, so setTranslation must come
    // after it.
    setFromQuaternion(q);
    setTranslation(v);
    resetLastRow();
    identityFlag = false;
  }

  /**
   * Sets the transform.
   *
   * @param orientation the orientation
   * @param position    the position
   * @param s           the scale
   */
  public void setTransform(final Quaternion orientation, final Vector4 position, final Vector4 s) {
    // The rotation is written first, then the translation, then scale is applied to the three axis
    // rows only. With row vectors this means scaling happens before rotation, and the translation
    // row is never scaled.
    setFromQuaternion(orientation);
    setTranslation(position);
    resetLastRow();
    final float sx = s.getX();
    final float sy = s.getY();
    final float sz = s.getZ();

    // A scale of exactly (1, 1, 1) skips the multiplications. The result is the same either way.
    if (sx != 1 || sy != 1 || sz != 1) {
      values[0] *= sx;
      values[1] *= sx;
      values[2] *= sx;

      values[4] *= sy;
      values[5] *= sy;
      values[6] *= sy;

      values[8] *= sz;
      values[9] *= sz;
      values[10] *= sz;
    }
    identityFlag = false;
  }

  /**
   * Builds matrix from axis vectors and a translation.
   *
   * @param v1 first vector
   * @param v2 second vector
   * @param v3 third vector
   * @param v4 fourth vector
   */
  public void setColumns(final Vector4 v1, final Vector4 v2, final Vector4 v3, final Vector4 v4) {
    // The four vectors fill rows 0 to 3 (the axis and translation rows), not columns. The fourth
    // entry of each row is left as it was.
    setXAxis(v1);
    setYAxis(v2);
    setZAxis(v3);
    setTranslation(v4);
    identityFlag = false;
  }

  /**
   * Define axis 1 (x) of the matrix.
   *
   * @param v the axis vector. The 4th component is ignored
   * @see #setColumns(Vector4, Vector4, Vector4, Vector4)
   */
  public void setXAxis(final Vector4 v) {
    this.values[0] = v.getX();
    this.values[1] = v.getY();
    this.values[2] = v.getZ();
    identityFlag = false;
  }

  /**
   * Defines axis 2 (y) of the matrix.
   *
   * @param v the axis vector.
   * @see #setColumns(Vector4, Vector4, Vector4, Vector4)
   * @see #setXAxis(Vector4)
   */
  public void setYAxis(final Vector4 v) {
    this.values[4] = v.getX();
    this.values[5] = v.getY();
    this.values[6] = v.getZ();
    identityFlag = false;
  }

  /**
   * Defines axis 3 (z) of the matrix.
   *
   * @param v the axis vector.
   * @see #setColumns(Vector4, Vector4, Vector4, Vector4)
   * @see #setXAxis(Vector4)
   */
  public void setZAxis(final Vector4 v) {
    this.values[8] = v.getX();
    this.values[9] = v.getY();
    this.values[10] = v.getZ();
    identityFlag = false;
  }

  /**
   * Sets the translation of the matrix.
   *
   * @param v the translation vector. The 4th component is ignored.
   */
  public void setTranslation(final Vector4 v) {
    this.values[12] = v.getX();
    this.values[13] = v.getY();
    this.values[14] = v.getZ();
    identityFlag = false;
  }

  /**
   * Sets the translation of the matrix.
   *
   * @param x X coord of the translation
   * @param y Y coord of the translation
   * @param z Z coord of the translation
   */
  public void setTranslation(final float x, final float y, final float z) {
    this.values[12] = x;
    this.values[13] = y;
    this.values[14] = z;
    identityFlag = false;
  }

  /**
   * Apply a translation.
   *
   * @param v the translation vector to apply. The 4th component is ignored.
   */
  public void translate(final Vector4 v) {
    // This adds to the translation row directly. It does not move the point through the current
    // rotation.
    this.values[12] += v.getX();
    this.values[13] += v.getY();
    this.values[14] += v.getZ();
    identityFlag = false;
  }

  /**
   * Scales the matrix.
   *
   * @param x the x scale
   * @param y the y scale
   * @param z the z scale
   */
  public void scale(final float x, final float y, final float z) {
    // The last column is forced to (0, 0, 0, 1) even when the scale is 1, which drops any
    // projection terms.
    resetLastRow();
    if (x != 1 || y != 1 || z != 1) {
      values[0] *= x;
      values[1] *= x;
      values[2] *= x;

      values[4] *= y;
      values[5] *= y;
      values[6] *= y;

      values[8] *= z;
      values[9] *= z;
      values[10] *= z;
      identityFlag = false;
    }
  }

  /**
   * Scales the matrix.
   *
   * @param scale the scale vector (4th component is ignored)
   */
  public void scale(final Vector4 scale) {
    scale(scale.getX(), scale.getY(), scale.getZ());
  }

  /**
   * Sets the matrix as an identity matrix.
   */
  public void setIdentity() {
    try {
      // zeros is declared before the static identity field, so it already exists when
      // createIdentity runs during class initialisation.
      System.arraycopy(zeros, 0, this.values, 0, 16);
    } catch (final Exception ex) {
      logger.error("Exception", ex);
    }

    // The diagonal elements are indices 0, 5, 10 and 15 in row-major storage.
    this.values[15] = values[10] = values[5] = values[0] = 1;
    identityFlag = true;
  }

  /**
   * Transform the direction component of the vector (the 4th component is ignored).
   *
   * @param v    the vector to transform
   * @param vOut the transformed vector (out)
   * @see #transform(Vector4, Vector4)
   */
  public void transformDirection(final Vector4 v, final Vector4 vOut) {
    // Only the upper 3x3 is used, so translation never affects a direction. w of the result is
    // always 0.
    vOut.setXyzw(
            v.getX() * this.values[0] + v.getY() * this.values[4] + v.getZ() * this.values[8],
            v.getX() * this.values[1] + v.getY() * this.values[5] + v.getZ() * this.values[9],
            v.getX() * this.values[2] + v.getY() * this.values[6] + v.getZ() * this.values[10],
            0
    );
  }

  /**
   * Transform a vector.
   *
   * @param v    the vector to transform (hint: give the 4th component to 1 to transform
   *             as a position, or to 0 to transform as a direction)
   * @param vOut the vector (out)
   * @see #transformDirection(Vector4, Vector4)
   */
  public void transform(final Vector4 v, final Vector4 vOut) {
    // This treats v as a row vector times the matrix. Example: translation (5, 0, 0) and v = (1,
    // 2, 3, 1) give (6, 2, 3, 1). With w = 0 the translation row drops out.
    vOut.setXyzw(
            v.getX() * this.values[0] + v.getY() * this.values[4] + v.getZ() * this.values[8] + v.getW() * this.values[12],
            v.getX() * this.values[1] + v.getY() * this.values[5] + v.getZ() * this.values[9] + v.getW() * this.values[13],
            v.getX() * this.values[2] + v.getY() * this.values[6] + v.getZ() * this.values[10] + v.getW() * this.values[14],
            v.getX() * this.values[3] + v.getY() * this.values[7] + v.getZ() * this.values[11] + v.getW() * this.values[15]
    );
  }

  /**
   * Multiply this matrix by a scalar.
   * All elements are multiplied by the scalar value
   *
   * @param scalar scalar value to multiply by
   */
  public void multiplyScalar(final float scalar) {
    // All 16 entries are scaled, including w. invertInto relies on this to divide the adjugate by
    // the determinant.
    identityFlag = false;

    this.values[0] *= scalar;
    this.values[1] *= scalar;
    this.values[2] *= scalar;
    this.values[3] *= scalar;
    this.values[4] *= scalar;
    this.values[5] *= scalar;
    this.values[6] *= scalar;
    this.values[7] *= scalar;
    this.values[8] *= scalar;
    this.values[9] *= scalar;
    this.values[10] *= scalar;
    this.values[11] *= scalar;
    this.values[12] *= scalar;
    this.values[13] *= scalar;
    this.values[14] *= scalar;
    this.values[15] *= scalar;
  }

  /**
   * Transpose this matrix into the argument matrix.
   *
   * @param transpose the matrix in which this matrix will be transposed into
   */
  public void transposeInto(final Matrix44 transpose) {
    // For a flagged identity the transpose equals the matrix, so a plain copy is enough. In the
    // other branch, transpose must be a different object from this: the swap writes entries that
    // are read again later.
    if (identityFlag) {
      transpose.copyFrom(this);
    } else {
      transpose.values[0] = this.values[0];
      transpose.values[1] = this.values[4];
      transpose.values[2] = this.values[8];
      transpose.values[3] = this.values[12];

      transpose.values[4] = this.values[1];
      transpose.values[5] = this.values[5];
      transpose.values[6] = this.values[9];
      transpose.values[7] = this.values[13];

      transpose.values[8] = this.values[2];
      transpose.values[9] = this.values[6];
      transpose.values[10] = this.values[10];
      transpose.values[11] = this.values[14];

      transpose.values[12] = this.values[3];
      transpose.values[13] = this.values[7];
      transpose.values[14] = this.values[11];
      transpose.values[15] = this.values[15];

      transpose.identityFlag = false;
    }
  }

  /**
   * Multiply this matrix by another.
   *
   * @param m the matrix to multiply this by
   */
  public void multiplyBy(final Matrix44 m) {
    // Every result is held in a temporary before any write, because each output reads a whole row
    // of the old values. This also keeps the call correct when m is this. Computes this = this *
    // m.
    identityFlag = false;

    final float r0 = this.values[0] * m.values[0] + this.values[1] * m.values[4] + this.values[2] * m.values[8] + this.values[3] * m.values[12];
    final float r1 = this.values[0] * m.values[1] + this.values[1] * m.values[5] + this.values[2] * m.values[9] + this.values[3] * m.values[13];
    final float r2 = this.values[0] * m.values[2] + this.values[1] * m.values[6] + this.values[2] * m.values[10] + this.values[3] * m.values[14];
    final float r3 = this.values[0] * m.values[3] + this.values[1] * m.values[7] + this.values[2] * m.values[11] + this.values[3] * m.values[15];

    final float r4 = this.values[4] * m.values[0] + this.values[5] * m.values[4] + this.values[6] * m.values[8] + this.values[7] * m.values[12];
    final float r5 = this.values[4] * m.values[1] + this.values[5] * m.values[5] + this.values[6] * m.values[9] + this.values[7] * m.values[13];
    final float r6 = this.values[4] * m.values[2] + this.values[5] * m.values[6] + this.values[6] * m.values[10] + this.values[7] * m.values[14];
    final float r7 = this.values[4] * m.values[3] + this.values[5] * m.values[7] + this.values[6] * m.values[11] + this.values[7] * m.values[15];

    final float r8 = this.values[8] * m.values[0] + this.values[9] * m.values[4] + this.values[10] * m.values[8] + this.values[11] * m.values[12];
    final float r9 = this.values[8] * m.values[1] + this.values[9] * m.values[5] + this.values[10] * m.values[9] + this.values[11] * m.values[13];
    final float r10 = this.values[8] * m.values[2] + this.values[9] * m.values[6] + this.values[10] * m.values[10] + this.values[11] * m.values[14];
    final float r11 = this.values[8] * m.values[3] + this.values[9] * m.values[7] + this.values[10] * m.values[11] + this.values[11] * m.values[15];

    final float r12 = this.values[12] * m.values[0] + this.values[13] * m.values[4] + this.values[14] * m.values[8] + this.values[15] * m.values[12];
    final float r13 = this.values[12] * m.values[1] + this.values[13] * m.values[5] + this.values[14] * m.values[9] + this.values[15] * m.values[13];
    final float r14 = this.values[12] * m.values[2] + this.values[13] * m.values[6] + this.values[14] * m.values[10] + this.values[15] * m.values[14];
    final float r15 = this.values[12] * m.values[3] + this.values[13] * m.values[7] + this.values[14] * m.values[11] + this.values[15] * m.values[15];

    this.values[0] = r0;
    this.values[1] = r1;
    this.values[2] = r2;
    this.values[3] = r3;
    this.values[4] = r4;
    this.values[5] = r5;
    this.values[6] = r6;
    this.values[7] = r7;
    this.values[8] = r8;
    this.values[9] = r9;
    this.values[10] = r10;
    this.values[11] = r11;
    this.values[12] = r12;
    this.values[13] = r13;
    this.values[14] = r14;
    this.values[15] = r15;
  }

  /**
   * Set this matrix to be the product of two others.
   *
   * @param m0 first matrix to product
   * @param m1 second matrix to product
   */
  public void setToProduct(final Matrix44 m0, final Matrix44 m1) {
    // Entries are written while the inputs are still being read, so this must be neither m0 nor
    // m1. Result = m0 * m1. Order matters because matrix products are not commutative.
    identityFlag = false;

    this.values[0] = m0.values[0] * m1.values[0] + m0.values[1] * m1.values[4] + m0.values[2] * m1.values[8] + m0.values[3] * m1.values[12];
    this.values[1] = m0.values[0] * m1.values[1] + m0.values[1] * m1.values[5] + m0.values[2] * m1.values[9] + m0.values[3] * m1.values[13];
    this.values[2] = m0.values[0] * m1.values[2] + m0.values[1] * m1.values[6] + m0.values[2] * m1.values[10] + m0.values[3] * m1.values[14];
    this.values[3] = m0.values[0] * m1.values[3] + m0.values[1] * m1.values[7] + m0.values[2] * m1.values[11] + m0.values[3] * m1.values[15];

    this.values[4] = m0.values[4] * m1.values[0] + m0.values[5] * m1.values[4] + m0.values[6] * m1.values[8] + m0.values[7] * m1.values[12];
    this.values[5] = m0.values[4] * m1.values[1] + m0.values[5] * m1.values[5] + m0.values[6] * m1.values[9] + m0.values[7] * m1.values[13];
    this.values[6] = m0.values[4] * m1.values[2] + m0.values[5] * m1.values[6] + m0.values[6] * m1.values[10] + m0.values[7] * m1.values[14];
    this.values[7] = m0.values[4] * m1.values[3] + m0.values[5] * m1.values[7] + m0.values[6] * m1.values[11] + m0.values[7] * m1.values[15];

    this.values[8] = m0.values[8] * m1.values[0] + m0.values[9] * m1.values[4] + m0.values[10] * m1.values[8] + m0.values[11] * m1.values[12];
    this.values[9] = m0.values[8] * m1.values[1] + m0.values[9] * m1.values[5] + m0.values[10] * m1.values[9] + m0.values[11] * m1.values[13];
    this.values[10] = m0.values[8] * m1.values[2] + m0.values[9] * m1.values[6] + m0.values[10] * m1.values[10] + m0.values[11] * m1.values[14];
    this.values[11] = m0.values[8] * m1.values[3] + m0.values[9] * m1.values[7] + m0.values[10] * m1.values[11] + m0.values[11] * m1.values[15];

    this.values[12] = m0.values[12] * m1.values[0] + m0.values[13] * m1.values[4] + m0.values[14] * m1.values[8] + m0.values[15] * m1.values[12];
    this.values[13] = m0.values[12] * m1.values[1] + m0.values[13] * m1.values[5] + m0.values[14] * m1.values[9] + m0.values[15] * m1.values[13];
    this.values[14] = m0.values[12] * m1.values[2] + m0.values[13] * m1.values[6] + m0.values[14] * m1.values[10] + m0.values[15] * m1.values[14];
    this.values[15] = m0.values[12] * m1.values[3] + m0.values[13] * m1.values[7] + m0.values[14] * m1.values[11] + m0.values[15] * m1.values[15];
  }


  /**
   * Set this matrix to be the product of 3 others.
   *
   * @param m0 first matrix
   * @param m1 second matrix
   * @param m2 third matrix
   */
  public void setToProductOf3(final Matrix44 m0, final Matrix44 m1, final Matrix44 m2) {
    // Result = m0 * (m1 * m2). Building the intermediate in temp lets this alias m1 or m2, but
    // this still must not be m0.
    final Matrix44 temp = new Matrix44();
    temp.setToProduct(m1, m2);
    setToProduct(m0, temp);
    identityFlag = false;
  }

  /**
   * Set this matrix to be the product of four others.
   *
   * @param m0 first matrix
   * @param m1 second matrix
   * @param m2 third matrix
   * @param m3 fourth
   * @see #setToProductOf3(Matrix44, Matrix44, Matrix44)
   */
  public void setToProductOf4(final Matrix44 m0, final Matrix44 m1, final Matrix44 m2, final Matrix44 m3) {
    // Result = m0 * (m1 * m2 * m3), evaluated from the right. this must not be m0. It may be m1,
    // m2 or m3, because those are only read while building temp.
    final Matrix44 temp = new Matrix44();
    temp.setToProductOf3(m1, m2, m3);
    setToProduct(m0, temp);
    identityFlag = false;
  }

  /**
   * Calculate determinant of this matrix.
   *
   * @return 1 if the matrix is an identity matrix, otherwise the determinant of the values
   */
  public float determinant() {
    // Taken on trust from the flag. If the values were changed without clearing the flag, 1 is
    // returned anyway.
    if (this.identityFlag)
      return 1;

    // Calculate all 6 2x2's for the first 2 rows
    float s1 = this.values[0] * this.values[5] - this.values[1] * this.values[4];
    // Laplace expansion by complementary 2x2 minors: the minors of rows 0-1 (s) pair with those of
    // rows 2-3 (c), six products in all. This is cheaper than cofactor expansion down a column.
    float s2 = this.values[0] * this.values[6] - this.values[2] * this.values[4];
    float s3 = this.values[0] * this.values[7] - this.values[3] * this.values[4];
    float s4 = this.values[1] * this.values[6] - this.values[2] * this.values[5];
    float s5 = this.values[1] * this.values[7] - this.values[3] * this.values[5];
    float s6 = this.values[2] * this.values[7] - this.values[3] * this.values[6];

    // Calculate all 6 2x2's for the second two rows
    float c1 = this.values[8] * this.values[13] - this.values[9] * this.values[12];
    float c2 = this.values[8] * this.values[14] - this.values[10] * this.values[12];
    float c3 = this.values[8] * this.values[15] - this.values[11] * this.values[12];
    float c4 = this.values[9] * this.values[14] - this.values[10] * this.values[13];
    float c5 = this.values[9] * this.values[15] - this.values[11] * this.values[13];
    float c6 = this.values[10] * this.values[15] - this.values[11] * this.values[14];

    // Do the summation
    return s1 * c6 - s2 * c5 + s3 * c4 + s4 * c3 - s5 * c2 + s6 * c1;
  }

  /**
   * Computes the inverse of this matrix. If this matrix is flagged as identity,
   * the result is set to identity without further calculation.
   *
   * @param i the out matrix, into which the inverse is stored
   * @return false if the inverse could not be calculated, true otherwise
   */
  public boolean invertInto(final Matrix44 i) {
    // On the identity fast path, i is overwritten with identity even if it already held other
    // values.
    if (identityFlag) {
      i.setIdentity();
      return true;
    }

    // Calculate all 6 2x2's for the first 2 rows
    float s1 = this.values[0] * this.values[5] - this.values[1] * this.values[4];
    // The same minors as determinant() are reused here to build the adjugate, so the determinant
    // and the cofactors share one set of products.
    float s2 = this.values[0] * this.values[6] - this.values[2] * this.values[4];
    float s3 = this.values[0] * this.values[7] - this.values[3] * this.values[4];
    float s4 = this.values[1] * this.values[6] - this.values[2] * this.values[5];
    float s5 = this.values[1] * this.values[7] - this.values[3] * this.values[5];
    float s6 = this.values[2] * this.values[7] - this.values[3] * this.values[6];

    // Calculate all 6 2x2's for the second two rows
    float c1 = this.values[8] * this.values[13] - this.values[9] * this.values[12];
    float c2 = this.values[8] * this.values[14] - this.values[10] * this.values[12];
    float c3 = this.values[8] * this.values[15] - this.values[11] * this.values[12];
    float c4 = this.values[9] * this.values[14] - this.values[10] * this.values[13];
    float c5 = this.values[9] * this.values[15] - this.values[11] * this.values[13];
    float c6 = this.values[10] * this.values[15] - this.values[11] * this.values[14];

    // Calculate the determinant.
    float determinant = s1 * c6 - s2 * c5 + s3 * c4 + s4 * c3 - s5 * c2 + s6 * c1;

    // Check that the determinant is not 0, if so, the inverse cannot
    // be calculated.
    if (Math.abs(determinant) < 0.00001f)
      return false;

    // Every entry of i is written from this.values and the minors, so i must not be this. Writing
    // into this while reading it would mix old and new values. If the determinant is rejected
    // above, i is left untouched.
    i.values[0] = this.values[5] * c6 - this.values[6] * c5 + this.values[7] * c4;
    i.values[4] = -this.values[4] * c6 + this.values[6] * c3 - this.values[7] * c2;
    i.values[8] = this.values[4] * c5 - this.values[5] * c3 + this.values[7] * c1;
    i.values[12] = -this.values[4] * c4 + this.values[5] * c2 - this.values[6] * c1;
    i.values[1] = -this.values[1] * c6 + this.values[2] * c5 - this.values[3] * c4;
    i.values[5] = this.values[0] * c6 - this.values[2] * c3 + this.values[3] * c2;
    i.values[9] = -this.values[0] * c5 + this.values[1] * c3 - this.values[3] * c1;
    i.values[13] = this.values[0] * c4 - this.values[1] * c2 + this.values[2] * c1;
    i.values[2] = this.values[13] * s6 - this.values[14] * s5 + this.values[15] * s4;
    i.values[6] = -this.values[12] * s6 + this.values[14] * s3 - this.values[15] * s2;
    i.values[10] = this.values[12] * s5 - this.values[13] * s3 + this.values[15] * s1;
    i.values[14] = -this.values[12] * s4 + this.values[13] * s2 - this.values[14] * s1;
    i.values[3] = -this.values[9] * s6 + this.values[10] * s5 - this.values[11] * s4;
    i.values[7] = this.values[8] * s6 - this.values[10] * s3 + this.values[11] * s2;
    i.values[11] = -this.values[8] * s5 + this.values[9] * s3 - this.values[11] * s1;
    i.values[15] = this.values[8] * s4 - this.values[9] * s2 + this.values[10] * s1;

    // The adjugate divided by the determinant. The check above keeps this factor below 1e5 in
    // magnitude.
    i.multiplyScalar(1 / determinant);
    return true;
  }

  /**
   * Returns the values.
   *
   * @return the values
   */
  public float[] getValues() {
    // This returns the live array, not a copy. Writes through it change the matrix but do not
    // clear identityFlag.
    return values;
  }

  /** Same as getValues: the live array. */
  public float[] getBuffer() {
    return getValues();
  }

  /** Same as setFromArray. */
  public void setBuffer(final float[] matrix) {
    setFromArray(matrix);
  }

  /**
   * Sets the value.
   *
   * @param i     the index
   * @param value the value
   */
  public void setValue(final int i, final float value) {
    // The flag is cleared before the write, even if the value keeps the matrix an identity. An
    // out-of-range index still throws from the array access after the flag is cleared.
    identityFlag = false;
    values[i] = value;
  }

  /**
   * True only after setIdentity, or after copying a matrix that had the flag set. A matrix whose
   * values happen to form an identity reports false.
   */
  public boolean isIdentity() {
    return identityFlag;
  }

  public boolean equalsMatrix(final Matrix44 m) {
    if (m == this)
      return true;

    // Exact float comparison on all 16 entries. NaN entries never compare equal, 0.0 and -0.0 do,
    // and identityFlag is not compared.
    for (int i = 0; i < this.values.length; i++) {
      if (this.values[i] != m.values[i])
        return false;
    }

    return true;
  }


  /**
   * Resets matrix cache.
   */
  @Override
  protected void invalidateCache() {
    // The only cached state is the identity flag, so invalidating just drops the fast paths.
    identityFlag = false;
  }

  @Override
  protected void onCacheReset() {

  }

  /**
   * Resets last row.
   */
  private void resetLastRow() {
    // Restores the affine last column, (0, 0, 0, 1) in row-major storage.
    values[3] = 0;
    values[7] = 0;
    values[11] = 0;
    values[15] = 1;
  }

  ///////////////////////////////////////////////////////////////////////////
  //                          STATIC BODY                                  //
  ///////////////////////////////////////////////////////////////////////////

  /**
   * A buffer of zeros used by setIdentity.
   */
  private static final float zeros[] = new float[16];

  /**
   * Identity matrix.
   */
  public static final Matrix44 identity = createIdentity();


  static {
    // Java already zero-fills new float arrays. This loop only makes the zero contents explicit.
    for (int i = 0; i < 16; i++) {
      zeros[i] = 0f;
    }

  }

  public static final class ObjectFactory extends ObjectFactoryBase<Matrix44> {
    public ObjectFactory() {
      super(Matrix44.class);
    }

    @Override
    public Matrix44 create() {
      // The package-private constructor leaves all values 0 and the flag false. Callers must set
      // the contents before use.
      return new Matrix44();
    }

  }
}
