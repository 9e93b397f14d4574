/*
 * Stores a square float matrix in one flat array together with its side length.
 */
package unnamed;

public final class Matrix {
   private float[] data;
   private int m_size;

   public Matrix(int matrixSize) {
      this.data = new float[matrixSize * matrixSize];
      this.m_size = matrixSize;
   }

   public Matrix(float[] data) {
      this.setData(data);
   }

   // The array must hold a square matrix
   public final void setData(float[] data) {
      // The check runs only when assertions are enabled. With them off, a length of 8 gives a size
      // of 2 (the square root cut down) while all 8 values are kept.
      assert Math.sqrt(data.length) == (int)Math.sqrt(data.length);

      this.m_size = (int)Math.sqrt(data.length);
      this.data = new float[data.length];
      System.arraycopy(data, 0, this.data, 0, this.data.length);
   }

   /**
    * Returns the internal array itself, so changes made by callers alter this matrix.
    */
   public final float[] getData() {
      return this.data;
   }

   public final int getSize() {
      return this.m_size;
   }
}
