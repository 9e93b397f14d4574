package unnamed;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Slider listener of the weather dialog: hands on the slider's position as a fraction of its
 * range, from 0 to 1.
 */
abstract class WeatherUpdater implements ChangeListener {

   @Override
   public void stateChanged(final ChangeEvent e) {
      // Only meant for sliders; any other source fails the cast.
      final JSlider slider = (JSlider) e.getSource();
      final int range = slider.getMaximum() - slider.getMinimum();
      // A slider from 0 to 100 at 25 gives 0.25; an empty range gives 0 rather than dividing by
      // zero.
      update(range == 0 ? 0f : (slider.getValue() - slider.getMinimum()) / (float) range);
   }

   protected abstract void update(float value);
}
