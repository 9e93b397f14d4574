/*
 * After the base configuration, styles a chat bubble with a bold font, the "chatBubble" background
 * at a 12 by 20 pixel dimension, and a side arrow.
 */
package unnamed;

public class ChatBubbleRenderer extends BubbleRenderer {
   private static final String FONT_NAME = "DefaultDarkBold14";
   private static final String BUBBLE_NAME = "chatBubble";
   private static final String ARROW_LEFT = "BubbleArrowLeft";
   private static final String ARROW_RIGHT = "BubbleArrowRight";

   public ChatBubbleRenderer() {
   }

   @Override
   public void configure(Adviser adviser) {
      super.configure(adviser);
      this.setFont("DefaultDarkBold14");
      this.setBackground("chatBubble", new PixelDimension(12, 20));
      // When isToRight is true, the left arrow gets offset 15 and the adviser's x offset becomes
      // -5. Otherwise the right arrow gets -15 and the x offset becomes 5.
      this.setArrow(adviser.isToRight()?"BubbleArrowLeft":"BubbleArrowRight", adviser.isToRight()?15:-15, 0);
      adviser.setXOffset(adviser.isToRight()?-5:5);
   }
}
