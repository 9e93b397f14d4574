package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Tweens added to an element move it frame after frame: the element asks the process scheduler
 * for its pre-process, which moves its tweens on by the time elapsed.
 */
class UiToolkitTweensTest {

   @Test
   void colourTweenRunsOnTheSchedulersFramesUntilItEnds() {
      // The scheduler is a single shared instance, and each processFrame moves on every tween
      // added to it.
      final ProcessScheduler scheduler = ProcessScheduler.getInstance();
      final PlacedWidget widget = new PlacedWidget();
      final Appearance appearance = widget.getAppearance();
      appearance.setModulationColor(new Color2(1f, 1f, 1f, 1f));
      // The tween runs from white to black over 100 with no delay, so after 50 its red is 1 -
      // 50/100 = 0.5.
      final ModulationColorTween tween = new ModulationColorTween(new Color2(1f, 1f, 1f, 1f), new Color2(0f, 0f, 0f, 1f), appearance, 0, 100, 0, false, TweenFunction.DEFAULT);
      appearance.addTween(tween);

      scheduler.processFrame(50);
      assertEquals(0.5f, appearance.getModulationColor().getRed(), 0.001f);
      assertFalse(tween.isEnded());

      // The second 50 reaches the full length of 100; the tween ends on the target colour.
      scheduler.processFrame(50);
      assertTrue(tween.isEnded());
      assertEquals(0f, appearance.getModulationColor().getRed(), 0.001f);

      // Once ended the tween is dropped: a later frame leaves the colour as it is.
      appearance.setModulationColor(new Color2(1f, 1f, 1f, 1f));
      scheduler.processFrame(50);
      assertEquals(1f, appearance.getModulationColor().getRed(), 0.001f);
   }

   @Test
   void removedTweensStopWhereTheyStand() {
      final ProcessScheduler scheduler = ProcessScheduler.getInstance();
      final PlacedWidget widget = new PlacedWidget();
      final Appearance appearance = widget.getAppearance();
      appearance.setModulationColor(new Color2(1f, 1f, 1f, 1f));
      appearance.addTween(new ModulationColorTween(new Color2(1f, 1f, 1f, 1f), new Color2(0f, 0f, 0f, 1f), appearance, 0, 100, 0, false, TweenFunction.DEFAULT));

      scheduler.processFrame(25);
      // After 25 of 100 the red stands at 0.75; removing the tween freezes it there.
      appearance.removeTweens(ModulationColorTween.class);
      scheduler.processFrame(25);
      assertEquals(0.75f, appearance.getModulationColor().getRed(), 0.001f);
   }
}
