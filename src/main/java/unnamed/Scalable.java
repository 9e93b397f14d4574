/*
 * Declares setting a scale and mapping an x, y point to a Hit.
 */
package unnamed;

public interface Scalable {
   float SCALE_TOLERANCE = 0.01F;

   void setScale(float scale);

   Hit scalePoint(float x, float y);
}
