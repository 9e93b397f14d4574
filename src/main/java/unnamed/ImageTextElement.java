/*
 * Inline span representing one image: it occupies one index and takes its size from the owning
 * image node. Its pixmap comes from that parent node.
 */
package unnamed;

public class ImageTextElement extends AbstractSpan {
   public ImageTextElement() {
      this.setMode(ElementType.IMAGE);
      this.setEndIndex(1);
   }

   @Override
   public int getLength() {
      return 1;
   }

   @Override
   public void setParent(MarkupNode parent) {
      super.setParent(parent);
   }

   @Override
   public MarkupImageNode getParent() {
      // Fails with ClassCastException if the parent is not an image node.
      return (MarkupImageNode)this.parent;
   }

   public PixmapRegion getPixmap() {
      // Only the pixmap getter tolerates a missing parent; the size getters throw without one.
      return this.parent != null?this.getParent().getPixmap():null;
   }

   public int getImageHeight() {
      return this.getParent().getHeight();
   }

   @Override
   public int getHeight() {
      return Math.max(super.getHeight(), this.getParent().getHeight());
   }

   @Override
   public int getWidth() {
      return Math.max(super.getWidth(), this.getParent().getWidth());
   }

   @Override
   public int findStart(SourceText defaultMetrics, int offset) {
      return 0;
   }

   @Override
   public int findEnd(SourceText defaultMetrics, int pos) {
      return 0;
   }

   @Override
   public int findLength(SourceText defaultMetrics, int maxWidth) {
      // Returns pixel width, not a character count, since the image cannot be split.
      return this.getWidth();
   }
}
