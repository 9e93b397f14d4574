/*
 * Fixed-capacity array of particles in which removal only nulls a slot and counts it; compact
 * later closes the gaps in order and shrinks the size. Between the two, size still counts removed
 * slots, and get can return null.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;

public class ParticleBuffer {
   private int m_size;
   private final Particle[] particles;
   private int removedCount = 0;

   public ParticleBuffer(int capacity) {
      this.particles = new Particle[capacity];
   }

   public final void add(Particle p) {
      // There is no capacity check here: adding when isFull is true throws
      // ArrayIndexOutOfBoundsException.
      this.particles[this.m_size++] = p;
   }

   public final void remove(int i) {
      this.particles[i] = null;
      ++this.removedCount;
   }

   public final Particle get(int i) {
      return this.particles[i];
   }

   public final int size() {
      return this.m_size;
   }

   public final void compact() {
      if (this.removedCount == 0) {
         return;
      }

      int read = 0;
      int write = 1;

      // Moves the next non-null entry forward into each null slot; for example, [A, null, B]
      // becomes [A, B, null] and size 3 becomes 2.
      while(read < this.m_size - 1) {
         if (this.particles[read] == null) {
            for(int k = write; k < this.m_size; ++k) {
               if (this.particles[k] != null) {
                  this.particles[read] = this.particles[k];
                  this.particles[k] = null;
                  write = k + 1;
                  break;
               }
            }
         } else {
            ++write;
         }

         ++read;
      }

      this.m_size -= this.removedCount;
      this.removedCount = 0;
   }

   public final void clear() {
      this.m_size = 0;
      this.removedCount = 0;
   }

   public final boolean isFull() {
      return this.m_size >= this.particles.length;
   }
}
