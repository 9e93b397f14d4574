/*
 * Draws text through a font renderer in a begin, draw, end sequence. begin turns the screen
 * position into a pen position. drawLine writes there and steps the pen down one line height,
 * while drawText draws at an offset without moving the pen.
 */
package unnamed;

public class TextOverlay
{
  private FontRenderer font = null;
  private int lineHeight;
  private int x;
  private int y;

  public TextOverlay(String name, int size, int style)
  {
    this(FontFactory.createFont(name, size, style));
  }

  public TextOverlay() {
    this("COPRGTL", 4, 11);
  }

  public TextOverlay(ClientFont fontref) {
    this.font = FontRendererFactory.create(fontref);
    this.font.setColor(0.8F, 0.8F, 0.8F, 1.0F);
  }

  public void begin(DeviceRenderer renderer, int screenX, int screenY)
  {
    this.font.begin3DRendering();
    this.lineHeight = this.font.getLineHeight();
    this.font.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    this.x = (screenX - renderer.getViewportWidth() / 2);
    // Example: width 800, height 600, screen (100,100), line height 12 gives x -300 and y 788.
    this.y = ((int)(1.5F * renderer.getViewportHeight()) - screenY - this.lineHeight);
  }

  public void drawLine(String text) {
    this.font.draw(text.toCharArray(), this.x, this.y);
    this.y -= this.lineHeight;
  }

  public void drawText(String text, int x, int y) {
    this.font.draw(text.toCharArray(), this.x + x, this.y - y);
  }

  public void end() {
    this.font.endRendering();
  }
}
