/*
 * One scrolling step for a ListScroller's list. Each run moves the list offset up or down by
 * velocity. A run ends in a landing at a whole offset on circular lists, or once the distance from
 * y reaches scrollRange. A landing cancels the scroller's pendingTask in the Scheduler and may
 * advance the owner's index or hand the scrolling to the parent. Between landings, the number
 * shown at the current offset is stored in pendingIndex.
 */
package unnamed;

class ScrollStepTask implements Runnable
{
   final boolean isScrollingUp;
   final float velocity;
   final short col;
   final float y;
   final int scrollRange;
   final ListScroller type;

   ScrollStepTask(ListScroller type, boolean isScrollingUp, float velocity, short col, float y, int scrollRange) {
      this.type = type;
      this.isScrollingUp = isScrollingUp;
      this.velocity = velocity;
      this.col = col;
      this.y = y;
      this.scrollRange = scrollRange;
   }

   @Override
   public void run() {
      if (!this.type.list.isUnloading()) {
         float offset = this.type.list.getOffset();
         float step = this.isScrollingUp ? this.velocity : -this.velocity;
         if (this.type.owner.circular && this.snapToBoundary(offset, step, this.isScrollingUp)) {
            return;
         }

         // Once offset minus y plus the step reaches scrollRange, this run ends without moving the
         // list; the snap takes effect only if the step also crosses a whole offset.
         if (this.col != -1 && !this.type.owner.circular) {
            boolean reached;
            if (this.isScrollingUp) {
               reached = this.type.list.getOffset() - this.y + step >= this.scrollRange;
            } else {
               reached = this.type.list.getOffset() - this.y + step <= this.scrollRange;
            }

            if (reached) {
               this.snapToBoundary(offset, step, this.isScrollingUp);
               return;
            }
         }

         this.type.setListOffset(offset + step);
         if (this.type.list.getRenderables().isEmpty()) {
            return;
         }

         Element6 textElement = (Element6)this.type.list.getRenderableByOffset(this.type.list.getOffset()).getInnerElementMap().getElement("text");
         String text = textElement.getText();
         if (text.length() == 0) {
            return;
         }

         Byte value = Byte.valueOf(text);
         boolean changed = value.byteValue() != this.type.pendingIndex;
         this.type.pendingIndex = value;
         // Only the scroller whose startIndex is itemCount - 1 notifies the owner, and only when
         // the shown number changed.
         if (changed && this.type.startIndex == this.type.owner.itemCount - 1) {
            this.type.owner.notifyValue(this.type.owner.getCurrentValue());
         }
      }

   }

   /**
    * Scrolling up from 2.3 with step 0.5: the boundary is 3 and 2.8 falls short, so false is
    * returned. From 2.8, 3.3 reaches it, so the offset becomes exactly 3. With a positive step, an
    * offset already on a whole number counts as reached at once.
    */
   private boolean snapToBoundary(float offset, float step, boolean scrollingUp) {
      int boundary;
      boolean reached;
      if (scrollingUp) {
         boundary = MathUtil.ceilToInt(offset);
         reached = offset + step >= boundary;
      } else {
         boundary = MathUtil.floorToInt(offset);
         reached = offset + step <= boundary;
      }

      if (reached) {
         this.type.setListOffset(boundary);
         Scheduler.getInstance().cancel(this.type.pendingTask);
         this.type.pendingTask = null;
         this.type.lastStep = this.col;
         if (this.type.owner.currentIndex == this.type.startIndex && this.type.steps == this.type.lastStep) {
            this.type.owner.currentIndex++;
            if (this.type.startIndex == this.type.owner.itemCount - 1) {
               this.type.owner.onEndReached();
            }

            return true;
         }

         // After landing on column ScrollPanel.cells.length with a parent, the owner's
         // currentIndex decides whether this scroller keeps stepping or jumps to its end and hands
         // a step or end-scroll to the parent.
         if (this.type.parent != null && this.type.lastStep == ScrollPanel.cells.length) {
            if (this.type.owner.currentIndex == this.type.startIndex) {
               this.type.scrollBySteps();
            } else {
               this.type.scrollToEnd();
               if (this.type.owner.currentIndex == this.type.parent.getStartIndex()) {
                  this.type.parent.scrollBySteps();
               } else {
                  this.type.parent.scrollToEnd();
               }
            }
         }

         return true;
      }

      return false;
   }
}
