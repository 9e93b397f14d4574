/*
 * Draws a fixed-size panel with a gray vertical line down its horizontal center, using an
 * offscreen image. Each paint call rebuilds that image from the current size and then copies it to
 * the screen, and update simply delegates to paint.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class CenterLinePanel extends JPanel {
  private Image bufferImage;
  private Graphics bufferGraphics;
  
  /**
   * All four size hints get the same dimension, so layout managers keep the panel at exactly width
   * by height.
   */
  public CenterLinePanel(final int width, final int height) {
    final Dimension size = new Dimension(width, height);
    this.setSize(size);
    this.setPreferredSize(size);
    this.setMaximumSize(size);
    this.setMinimumSize(size);
    // createImage returns null while the component is not yet displayable, so this early call can
    // leave no buffer; paint builds one again later.
    refreshBuffer();
  }
  
  private boolean refreshBuffer() {
    this.bufferImage = this.createImage(this.getWidth(), this.getHeight());
    if (this.bufferImage == null) {
      return false;
    }
    this.bufferGraphics = this.bufferImage.getGraphics();
    this.bufferGraphics.clearRect(0, 0, this.getWidth(), this.getHeight());
    this.bufferGraphics.setColor(Color.GRAY);
    // The x position uses integer division, so a width of 101 puts the line at column 50.
    this.bufferGraphics.drawLine(this.getWidth() / 2, 0, this.getWidth() / 2, this.getHeight());
    return true;
  }
  
  @Override
  public void paint(final Graphics g) {
    if (!this.refreshBuffer()) {
      super.paint(g);
    }
    g.drawImage(this.bufferImage, 0, 0, null);
  }
  
  @Override
  public void update(final Graphics g) {
    this.paint(g);
  }
}
