/*
 * Sizes and arranges a slider's first, second and fill parts along one axis, chosen by the
 * slider's horizontal flag. Minimum and preferred sizes sum the three parts along that axis and
 * take the largest across it. layoutChildren sizes all three parts from the slider's content area,
 * then hands positioning to the slider's placeParts.
 */
package unnamed;

class TripleSplitLayout
extends ContentLayout {
   /**
    * Supplies the three parts, the orientation flag and the appearance whose content size bounds
    * the layout.
    */
   final SliderElement slider;

   TripleSplitLayout(SliderElement slider) {
      super();
      this.slider = slider;
   }

   public boolean isFixed() {
      return false;
   }

   @Override
   public ExtendedDimension getContentMinSize(ContainerWidget panel) {
      ExtendedDimension firstMin = this.slider.firstPart.getMinSize();
      ExtendedDimension secondMin = this.slider.secondPart.getMinSize();
      ExtendedDimension fillMin = this.slider.fillPart.getMinSize();
      if(this.slider.horizontal) {
         // Horizontal example: widths 10, 20 and 5 with heights 8, 12 and 6 give a minimum of 35
         // by 12.
         return new ExtendedDimension(firstMin.width + secondMin.width + fillMin.width, Math.max(firstMin.height, Math.max(secondMin.height, fillMin.height)));
      } else {
         return new ExtendedDimension(Math.max(firstMin.width, Math.max(secondMin.width, fillMin.width)), firstMin.height + secondMin.height + fillMin.height);
      }
   }

   @Override
   public ExtendedDimension getContentPreferedSize(ContainerWidget panel) {
      ExtendedDimension firstPref = this.slider.firstPart.getPrefSize();
      ExtendedDimension secondPref = this.slider.secondPart.getPrefSize();
      ExtendedDimension fillPref = this.slider.fillPart.getPrefSize();
      if(this.slider.horizontal) {
         return new ExtendedDimension(firstPref.width + secondPref.width + fillPref.width, Math.max(firstPref.height, Math.max(secondPref.height, fillPref.height)));
      } else {
         return new ExtendedDimension(Math.max(firstPref.width, Math.max(secondPref.width, fillPref.width)), firstPref.height + secondPref.height + fillPref.height);
      }
   }

   // The two fixed parts keep their preferred extent; the fill part takes what is left.
   @Override
   public void layoutChildren(ContainerWidget panel) {
      if(this.slider.horizontal) {
         int contentHeight = this.slider.getAppearance().getContentHeight();
         // The float preferred width is truncated toward zero by the int cast.
         this.slider.firstPart.setSize((int)this.slider.firstPart.getPrefSize().getWidth(), contentHeight);
         this.slider.secondPart.setSize((int)this.slider.secondPart.getPrefSize().getWidth(), contentHeight);
         // Fill width is what remains: content width 100 minus fixed widths 30 and 20 gives 50;
         // nothing here clamps the result at zero.
         this.slider.fillPart.setSize(this.slider.getAppearance().getContentWidth() - this.slider.firstPart.getWidth() - this.slider.secondPart.getWidth(), contentHeight);
      } else {
         int contentWidth = this.slider.getAppearance().getContentWidth();
         this.slider.firstPart.setSize(contentWidth, (int)this.slider.firstPart.getPrefSize().getHeight());
         this.slider.secondPart.setSize(contentWidth, (int)this.slider.secondPart.getPrefSize().getHeight());
         this.slider.fillPart.setSize(contentWidth, this.slider.getAppearance().getContentHeight() - this.slider.firstPart.getHeight() - this.slider.secondPart.getHeight());
      }

      // Runs only after all three sizes are set.
      this.slider.placeParts();
   }
}
