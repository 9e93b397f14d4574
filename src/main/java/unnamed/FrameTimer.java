/*
 * Collects per-frame timing samples and call counts for one named timer, formats them as a table
 * row and draws recent samples as a line graph. A caller either brackets work with start and stop
 * or reports a measured duration through addSample.
 */
package unnamed;

import javax.media.opengl.GL;

class FrameTimer {

   String m_name;
   float[] color = null;
   long startNanos;
   final Samples frameSamples = new Samples();
   final Samples callCounts = new Samples();
   long lastNanos;

   FrameTimer(String name) {
      this.m_name = name;
      this.frameSamples.add(Time.frameId);
      this.callCounts.add(Time.frameId);
   }

   /**
    * Counts the call before taking the timestamp, so the counting work is not inside the measured
    * interval.
    */
   public final void start() {
      this.callCounts.addInt(1);
      this.startNanos = System.nanoTime();
   }

   public final void addSample(long durationNanos) {
      this.frameSamples.add(durationNanos);
      this.callCounts.addInt(1);
   }

   /**
    * The interval is narrowed to int, so it must fit in an int count of nanoseconds (about 2.1
    * seconds).
    */
   public final void stop(long stopNanos) {
      this.frameSamples.addInt((int)(stopNanos - this.startNanos));
   }

   /**
    * Columns are name, average per call, total, max, min and call count, with times divided by
    * 1,000,000; for example a 3,000,000 total over 3 calls shows 1.0 average and 3.0 total; zero
    * calls gives NaN or Infinity, not an exception.
    */
   public String toString(String avecLenomDuTimer) {
      return String.format("%15s|% 6.1f|% 6.1f|% 6.1f|% 6.1f|%3d", new Object[]{this.m_name + avecLenomDuTimer, Double.valueOf(this.frameSamples.total / 1000000.0D / (double)this.callCounts.total), Double.valueOf(this.frameSamples.total / 1000000.0D), Double.valueOf(this.frameSamples.max / 1000000.0D), Double.valueOf(this.frameSamples.min / 1000000.0D), Integer.valueOf(this.callCounts.total)});
   }

   /**
    * At scale 2.0E-5 a 1,000,000 sample rises 20 units above the -300 baseline.
    */
   public void render(GL gl) {
      drawGraph(gl, this.frameSamples, this.frameColor(), 2.0E-5D);
   }

   private float[] frameColor() {
      return this.color;
   }

   // Draws the last 500 samples of the ring buffer as a line graph
   public static void drawGraph(GL gl, Samples samples, float[] rgba, double scale) {
      if (rgba != null) {
         gl.glColor4fv(rgba, 0);
         gl.glBegin(1);
         // Before 500 frames only the filled slots are drawn; after that, offset marks the oldest
         // slot, e.g. frameId 1203 gives offset 203 so drawing starts at values[203] and wraps.
         int count = (int)Math.min(Time.frameId, 500L);
         int[] values = samples.values;
         float originX = -500.0F;
         int offset = (int)(Time.frameId % 500L);

         for(int i = 0; i < count - 1; ++i) {
            gl.glVertex2f((float)i * 2.0F + originX, (float)(values[(i + offset) % 500] * scale) - 300.0F);
            gl.glVertex2f((float)(i + 1) * 2.0F + originX, (float)(values[(i + 1 + offset) % 500] * scale) - 300.0F);
         }

         gl.glEnd();
      }
   }
}
