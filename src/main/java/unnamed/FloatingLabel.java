/*
 * Text label tied to an optional world anchor and drawn by an EntityText that the constructor
 * builds with new background and text geometries. Position queries pass through to the anchor and
 * fall back to 0 when none is set, and the offsets are only stored for callers to read back. Text
 * and visibility changes go straight to the entity, and release gives up the entity reference and
 * clears the anchor.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.opengl.text.GLGeometryBackground;
import com.bratenor.framework.graphics.engine.opengl.text.GLGeometryText;
import com.bratenor.framework.graphics.engine.text.EntityText;
import com.bratenor.framework.graphics.engine.text.GeometryBackground;
import com.bratenor.framework.graphics.engine.text.GeometryText;

public class FloatingLabel
{
  private WorldAnchor anchor = null;
  private int xOffset;
  private int yOffset;
  private EntityText entityText;
  
  public FloatingLabel(ClientFont font, String text)
  {
    this(font, false, text);
  }
  
  public FloatingLabel(ClientFont font, boolean paramBoolean, String text)
  {
    this.entityText = EntityText.FACTORY.newInstance();
    GeometryBackground background = GLGeometryBackground.FACTORY.newInstance();
    GeometryText textGeometry = GLGeometryText.FACTORY.newInstance();
    
    this.entityText.setBackgroundGeometry(background);
    this.entityText.setTextGeometry(textGeometry);
    
    // The font is set before the text, and both are set only after the two geometries are
    // attached.
    this.entityText.setFont(font);
    this.entityText.setText(text);
    
    // the entity now holds its own references to the geometries
    background.removeReference();
    textGeometry.removeReference();
  }
  
  public WorldAnchor getAnchor()
  {
    return this.anchor;
  }
  
  public void setAnchor(WorldAnchor anchor)
  {
    this.anchor = anchor;
  }
  
  public int getXOffset()
  {
    return this.xOffset;
  }
  
  public void setXOffset(int xOffset)
  {
    this.xOffset = xOffset;
  }
  
  public int getYOffset()
  {
    return this.yOffset;
  }
  
  public void setYOffset(int yOffset)
  {
    this.yOffset = yOffset;
  }
  
  public float getWorldX()
  {
    // With no anchor the label reports world position (0, 0) at altitude 0 instead of failing.
    if (this.anchor != null) {
      return this.anchor.getWorldX();
    }
    return 0.0F;
  }
  
  public float getWorldY()
  {
    if (this.anchor != null) {
      return this.anchor.getWorldY();
    }
    return 0.0F;
  }
  
  public float getAltitude()
  {
    if (this.anchor != null) {
      return this.anchor.getAltitude();
    }
    return 0.0F;
  }
  
  public EntityText getEntity()
  {
    return this.entityText;
  }
  
  public void setText(String text)
  {
    this.entityText.setText(text);
  }
  
  public void setVisible(boolean visible)
  {
    this.entityText.setVisible(visible);
  }
  
  public boolean isVisible()
  {
    return this.entityText.isVisible();
  }
  
  public boolean isPersistent()
  {
    return false;
  }
  
  public void release()
  {
    // Clearing the anchor as well means getWorldX, getWorldY and getAltitude return 0 after
    // release.
    this.entityText.removeReference();
    this.anchor = null;
  }
}
