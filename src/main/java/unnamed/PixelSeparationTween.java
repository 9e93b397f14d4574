/*
 * Animates a popup's layout between two sets of pixel separations. Each update interpolates the
 * separations and weights, repositions the labels, the main slots and their paired secondary
 * slots, then pushes the values to the decorator. The constructor marks the owner's tween as
 * running and captures its selected value. onEnd lays everything out from the start separations
 * and indices, tells the owner the tween ended, and clears the flag.
 */
package unnamed;

public class PixelSeparationTween extends Tween<int[]> {
   private float[] fromWeights;
   private float[] toWeights;
   private float[] restWeights;
   /**
    * During updates these serve as the group indices that slots are looked up in, and they go to
    * the decorator alongside the interpolated separations.
    */
   private int[] endSeparations;
   /**
    * Group indices used only in onEnd, paired there with startSeparations and restWeights.
    */
   private int[] startIndices;
   private int[] startSeparations;
   /**
    * Captured once at construction. The secondary slot holding this exact object, compared by
    * reference, gets the selection marker.
    */
   private Action selectedValue;
   final PopupHost owner;

   public PixelSeparationTween(
      PopupHost owner, int[] startValue, int[] endValue, int[] startSeparations, float[] fromWeights, float[] toWeights, float[] restWeights, int[] startIndices, int[] endSeparations, PopupHost target, int delay, int duration, int loopCount, TweenFunction tweenFunction
   ) {
      super();
      this.owner = owner;
      this.setStartValue(startValue);
      this.setEndValue(endValue);
      this.setElement(target);
      this.setDelay(delay);
      this.setDuration(duration);
      this.setLoopCount(loopCount);
      this.setTweenFunction(tweenFunction);
      this.fromWeights = fromWeights;
      this.toWeights = toWeights;
      this.restWeights = restWeights;
      this.startIndices = startIndices;
      this.endSeparations = endSeparations;
      this.startSeparations = startSeparations;
      this.selectedValue = owner.model.getSelectedValue();
      // Set here and cleared only in onEnd, so the owner sees a tween running from construction
      // until it ends.
      owner.tweenRunning = true;
   }

   @Override
   public boolean update(int deltaTime) {
      // When the base update reports false, nothing is repositioned this frame.
      if (!super.update(deltaTime)) {
         return false;
      }

      // Without a tween function no layout happens, yet the update still reports true.
      if (this.tweenFunction != null) {
         int markerHeight = this.owner.getDecorator().getMesh().getCellSize().getHeight();
         int[] from = this.startValue;
         int[] to = this.endValue;
         int markerWidth = this.owner.getDecorator().getMesh().getCellSize().getWidth();
         // Content width minus one cell width, added to every x position below so the elements sit
         // toward the right edge.
         int xOffset = this.owner.getAppearance().getContentWidth() - markerWidth;
         float[] weights = new float[this.fromWeights.length];
         int[] separations = new int[from.length];

         // Values are interpolated for each index of startValue, so endValue, fromWeights and
         // toWeights must be at least that long.
         for (int i = 0; i < from.length; i++) {
            separations[i] = (int)this.tweenFunction.interpolate(from[i], to[i], this.currentTime, this.totalDuration);
            weights[i] = this.tweenFunction.interpolate(this.fromWeights[i], this.toWeights[i], this.currentTime, this.totalDuration);
         }

         // Stops at the shorter of separations and labels. Each label is centred on a cell
         // horizontally and shifted 6 pixels right; vertically it sits at its separation, raised
         // by one cell height and centred by the gap.
         for (int i = 0; i < separations.length && i < this.owner.labels.size(); i++) {
            BasicLabel label = (BasicLabel)this.owner.labels.get(i);
            int yOffset = CompassAnchor.CENTER.verticalGap(label.getHeight(), markerHeight) - markerHeight;
            label.setPosition(CompassAnchor.CENTER.horizontalGap(label.getWidth(), markerWidth) + 6 + xOffset, separations[i] + yOffset);
         }

         int rowHeight = this.owner.getDecorator().getMesh().getCellSize().getHeight();
         int slotCount = this.owner.mainSlots.size();

         for (int i = 0; i < slotCount; i++) {
            HandSlotElement slot = (HandSlotElement)this.owner.mainSlots.get(i);
            FightOwner fightOwner = ((Action)slot.getItemValue()).getFightOwner();
            // Slots whose action has no fight owner are treated as group 1 with no offset.
            int groupIndex = fightOwner != null ? fightOwner.getGroupIndex() : 1;
            int groupOffset = fightOwner != null ? fightOwner.getGroupOffset() : 0;
            // position of the group among the indices, or their length if it is not listed
            int position = 0;
            int[] indices = this.endSeparations;
            int length = indices.length;
            for (int j = 0; j < length && indices[j] != groupIndex; j++) {
               position++;
            }

            int gap = CompassAnchor.CENTER.verticalGap(slot.getHeight(), rowHeight);
            int y;
            // With no separations the slot sits at y 0. A group missing from the indices uses the
            // last separation; otherwise the group uses its own. Either way the separation is
            // raised by one row height and centred by the gap.
            if (separations.length == 0) {
               y = 0;
            } else if (position == separations.length) {
               y = separations[separations.length - 1] - rowHeight + gap;
            } else {
               y = separations[position] - rowHeight + gap;
            }

            int offset = 0;
            // Applies only when a next separation exists. The slot moves by
            // groupOffset/offsetRange of the distance to that separation, less half a row. For
            // example, separations 40 and 100, row height 20 and offset 1 of range 4 give space
            // 100-40-10=50 and a shift of 12.
            if (position + 1 < separations.length) {
               int space = separations[position + 1] - separations[position] - (int)(rowHeight * 0.5F);
               offset = (int)((float)groupOffset / this.owner.offsetRange * space);
            }

            // Main slots sit 12 pixels right of the content offset.
            slot.setPosition(12 + xOffset, y + offset);
         }

         int pairCount = this.owner.mainSlots.size();

         // Secondary slots are indexed in step with the main slots, so secondarySlots must hold at
         // least as many entries.
         for (int i = 0; i < pairCount; i++) {
            HandSlotElement slot = (HandSlotElement)this.owner.mainSlots.get(i);
            HandSlotElement secondary = (HandSlotElement)this.owner.secondarySlots.get(i);
            // Each secondary slot starts one slot width left of its main slot, at the same height,
            // before PopupHost adjusts the x.
            int x = slot.getX() - slot.getWidth();
            int y = slot.getY();
            int adjustedX = PopupHost.getAdjustedX(secondary, x, y, i, this.owner.secondarySlots, this.selectedValue);
            secondary.setPosition(adjustedX, y);
            // Reference comparison: the marker goes just left of the secondary slot that holds the
            // captured selected value.
            if (secondary.getItemValue() == this.selectedValue) {
               this.owner.selectionMarker.setPosition(adjustedX - this.owner.selectionMarker.getWidth(), y);
            }
         }

         // Runs after every element has been positioned, handing the decorator this frame's
         // separations and weights.
         this.owner.getDecorator().setPixelSeparations(separations, this.endSeparations, weights);
      }

      return true;
   }

   @Override
   public void onEnd() {
      int[] separations = this.startSeparations;
      int markerHeight = this.owner.getDecorator().getMesh().getCellSize().getHeight();
      int markerWidth = this.owner.getDecorator().getMesh().getCellSize().getWidth();
      int xOffset = this.owner.getAppearance().getContentWidth() - markerWidth;
      // The final layout uses startSeparations, startIndices and restWeights rather than the
      // interpolated end values.
      this.owner.getDecorator().setPixelSeparations(separations, this.startIndices, this.restWeights);

      for (int i = 0; i < separations.length && i < this.owner.labels.size(); i++) {
         BasicLabel label = (BasicLabel)this.owner.labels.get(i);
         int yOffset = CompassAnchor.CENTER.verticalGap(label.getHeight(), markerHeight) - markerHeight;
         label.setPosition(CompassAnchor.CENTER.horizontalGap(label.getWidth(), markerWidth) + 6 + xOffset, separations[i] + yOffset);
      }

      int rowHeight = this.owner.getDecorator().getMesh().getCellSize().getHeight();
      int slotCount = this.owner.mainSlots.size();

      for (int i = 0; i < slotCount; i++) {
         HandSlotElement slot = (HandSlotElement)this.owner.mainSlots.get(i);
         FightOwner fightOwner = ((Action)slot.getItemValue()).getFightOwner();
         int groupIndex = fightOwner != null ? fightOwner.getGroupIndex() : 1;
         int groupOffset = fightOwner != null ? fightOwner.getGroupOffset() : 0;
         int gap = CompassAnchor.CENTER.verticalGap(slot.getHeight(), rowHeight);
         // position of the group among the indices, or their length if it is not listed
         int position = 0;
         int[] indices = this.startIndices;
         int length = indices.length;
         for (int j = 0; j < length && indices[j] != groupIndex; j++) {
            position++;
         }

         // Unlike update, a group missing from the indices, or any group when separations are
         // empty, gets no separation added and sits one row height above zero plus the gap.
         int y = -rowHeight + gap;
         if (position < separations.length) {
            y += separations[position];
         }

         int offset = 0;
         if (position + 1 < separations.length) {
            int space = separations[position + 1] - separations[position] - (int)(rowHeight * 0.5F);
            offset = (int)((float)groupOffset / this.owner.offsetRange * space);
         }

         slot.setPosition(12 + xOffset, y + offset);
      }

      int pairCount = this.owner.mainSlots.size();

      for (int i = 0; i < pairCount; i++) {
         HandSlotElement slot = (HandSlotElement)this.owner.mainSlots.get(i);
         HandSlotElement secondary = (HandSlotElement)this.owner.secondarySlots.get(i);
         int x = slot.getX() - slot.getWidth();
         int y = slot.getY();
         int adjustedX = PopupHost.getAdjustedX(secondary, x, y, i, this.owner.secondarySlots, this.selectedValue);
         secondary.setPosition(adjustedX, y);
         if (secondary.getItemValue() == this.selectedValue) {
            this.owner.selectionMarker.setPosition(adjustedX - this.owner.selectionMarker.getWidth(), y);
         }
      }

      // The owner is told the tween ended before the running flag is cleared and the base onEnd
      // runs.
      this.owner.endTween();
      this.owner.tweenRunning = false;
      super.onEnd();
   }
}
