/*
 * Turns drags of an enabled slider's thumb into a new slider value, using the horizontal or
 * vertical axis as the slider's orientation says, and reports whether it handled the event.
 */
package unnamed;

class SliderDragListener implements ElementFilterListener {
   final Slider slider;

   SliderDragListener(Slider slider) {
      this.slider = slider;
   }

   @Override
   public boolean accepts(ActionEvent event) {
      // Only events whose target is the thumb are cast to DragEvent; any other event, or any event
      // on a disabled slider, returns false.
      if (!this.slider.disabled && event.getTarget() == this.slider.thumb) {
         DragEvent drag = (DragEvent)event;
         int val;
         float min;
         if (this.slider.horizontal) {
            val = drag.getXRelativeTo((PlacedWidget)drag.getSource()) - this.slider.dragOffsetX;
            // Half the thumb size split with floor and ceil: a thumb 7 wide gives min 3 and max 4,
            // so on a track 107 wide val is kept between 3 and 103.
            min = (int)Math.floor(this.slider.thumb.getWidth() / 2.0);
            float max = (int)Math.ceil(this.slider.thumb.getWidth() / 2.0);
            // keep the thumb inside the track
            if (val < min) {
               val = (int)min;
            } else if (val > this.slider.size.width - max) {
               val = this.slider.size.width - (int)max;
            }

            // Maps the clamped position to 0..1: with those numbers the ratio is (val - 3) / (107
            // - 7), so val 53 gives 0.5.
            float ratio = (val - min) / ((float)this.slider.size.width - this.slider.thumb.getWidth());
            this.slider.setValue(this.slider.valueFromRatio(ratio));
         } else {
            val = drag.getYRelativeTo((PlacedWidget)drag.getSource()) - this.slider.dragOffsetY;
            min = (float)Math.floor(this.slider.thumb.getHeight() / 2.0);
            float max = (float)Math.ceil(this.slider.thumb.getHeight() / 2.0);
            if (val < min) {
               val = (int)min;
            } else if (val > this.slider.size.height - max) {
               val = this.slider.size.height - (int)max;
            }

            float ratio = (val - min) / ((float)this.slider.size.height - this.slider.thumb.getHeight());
            this.slider.setValue(this.slider.valueFromRatio(ratio));
         }

         return true;
      } else {
         return false;
      }
   }
}
