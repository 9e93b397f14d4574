/*
 * Measures texture upload speed for two pixel formats. It fills two buffers of 1024 by 1024
 * four-byte pixels with random values, uploads them alternately 200 times with format 32993 and
 * then 200 times with format 6408, and records the faster format and both rates. initialize must
 * run before run, and cleanUp releases the textures and buffers.
 */
package unnamed;

import java.nio.ByteBuffer;

import javax.media.opengl.GL;

import org.apache.log4j.Logger;

public class TextureBandwidthBenchmark extends AbstractGlContextHolder {
   protected static Logger log = Logger.getLogger(TextureBandwidthBenchmark.class);
   private static final int TEXTURE_WIDTH = 1024;
   private static final int TEXTURE_HEIGHT = 1024;
   private static final int BUFFER_COUNT = 2;
   private static final int ITERATIONS = 200;
   private ByteBuffer[] buffers = new ByteBuffer[2];
   private int[] textureIds = new int[2];

   @Override
   public void initialize() {
      super.initialize();

      for(int i = 0; i < 2; ++i) {
         // 4194304 bytes is 1024 by 1024 pixels of four bytes each, and the inner loop writes
         // 1048576 ints to fill it exactly.
         this.buffers[i] = ByteBuffer.allocate(4194304);

         for(int j = 0; j < 1048576; ++j) {
            this.buffers[i].putInt(Math.round(MathUtil.randomFloat() * 5.368709E08F));
         }

         // Rewinding sets the position back to 0, so each upload reads the buffer from its start.
         this.buffers[i].rewind();
      }

      this.gl.glEnable(3553);
      this.gl.glGenTextures(2, this.textureIds, 0);
   }

   @Override
   public void run(BenchmarkResult result) {
      long firstStart = System.nanoTime();

      int iteration;
      int bufferIndex;
      for(iteration = 0; iteration < ITERATIONS; ++iteration) {
         bufferIndex = iteration % 2;
         this.gl.glBindTexture(3553, this.textureIds[bufferIndex]);
         this.gl.glPixelStorei(3317, 1);
         this.uploadTexture(this.gl, 32993, this.buffers[bufferIndex]);
      }

      long firstDuration = System.nanoTime() - firstStart;
      long secondStart = System.nanoTime();

      for(iteration = 0; iteration < ITERATIONS; ++iteration) {
         bufferIndex = iteration % 2;
         this.gl.glBindTexture(3553, this.textureIds[bufferIndex]);
         this.gl.glPixelStorei(3317, 1);
         this.uploadTexture(this.gl, 6408, this.buffers[bufferIndex]);
      }

      long secondDuration = System.nanoTime() - secondStart;
      iteration = ITERATIONS;
      // megabytes uploaded per pass
      long megabytes = (long)iteration * 4L * 1L * 1024L * 1024L / 1048576L;
      // On a tie, the second format, 6408, is chosen.
      if (firstDuration < secondDuration) {
         result.setBestFormat(32993);
      } else {
         result.setBestFormat(6408);
      }

      // The rate is megabytes per second. For example, 800 megabytes over a first pass of 2e9 ns
      // gives 400.
      result.setFirstRate((double)megabytes / ((double)firstDuration / 1.0E9D));
      result.setSecondRate((double)megabytes / ((double)secondDuration / 1.0E9D));
   }

   @Override
   public void cleanUp() {
      this.gl.glDeleteTextures(2, this.textureIds, 0);

      for(int i = 0; i < 2; ++i) {
         this.buffers[i] = null;
      }

      super.cleanUp();
   }

   private void uploadTexture(GL gl, int format, ByteBuffer buffer) {
      gl.glTexImage2D(3553, 0, 32856, TEXTURE_WIDTH, TEXTURE_HEIGHT, 0, format, 5121, buffer);
   }

   @Override
   public String getName() {
      return "GL bandwidth and texture format";
   }
}
