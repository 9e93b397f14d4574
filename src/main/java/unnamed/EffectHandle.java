/*
 * Presents an AttachedEffect as a WorldAdviser. Offsets, world position and altitude come from the
 * owner and its target. The handle keeps its own elapsed time, duration, layer id, priority group
 * and last camera zoom. Each setAnimation tick stores the zoom, adds the delta to elapsed and then
 * updates the owner with both values. cleanUp releases the owner.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

public class EffectHandle implements WorldAdviser
{
  private int group;
  public final int NONE;
  /**
   * -1 means no time limit, so isAlive stays true.
   */
  private int duration;
  private int elapsed;
  private int id;
  private float zoomFactor;
  final AttachedEffect owner;

  EffectHandle(AttachedEffect owner)
  {
    this.owner = owner;

    this.NONE = -1;
    this.duration = -1;
    this.elapsed = 0;
    this.zoomFactor = 1.0F;
  }


  @Override
  public WorldAnchor getTexture()
  {
    return this.owner.target;
  }


  @Override
  public void setTexture(WorldAnchor texture)
  {
  }


  @Override
  public int getXOffset()
  {
    return this.owner.getXOffset();
  }


  @Override
  public void setXOffset(int offsetX)
  {
    this.owner.xOffset = offsetX;
  }


  @Override
  public int getYOffset()
  {
    return this.owner.getYOffset();
  }


  @Override
  public void setYOffset(int offsetY)
  {
    this.owner.yOffset = offsetY;
  }


  @Override
  public float getWorldX()
  {
    return this.owner.getWorldX();
  }


  @Override
  public float getWorldY()
  {
    return this.owner.getWorldY();
  }


  @Override
  public float getAltitude()
  {
    // Altitude is 0 while the owner has no target.
    return (this.owner.target != null) ? this.owner.target.getAltitude() : 0.0F;
  }


  @Override
  public void setBounds(float screenX, float worldY, float worldX, float botRight)
  {
    // Ignores its arguments and moves the owner to its target's screen position, so the target
    // must be non-null.
    this.owner.setPosition(null, this.owner.target.getScreenX(), this.owner.target.getScreenY(), 0);
  }


  @Override
  public int getDuration()
  {
    return this.duration;
  }


  @Override
  public boolean isAlive()
  {
    if (this.duration == -1)
    {
      return true;
    }
    // The bound is inclusive: with duration 500, the handle is alive at elapsed 500 and dead at
    // 501.
    return (this.elapsed <= this.duration);
  }


  @Override
  public void setAnimation(InteractiveScene camera, int deltaTime)
  {
    this.zoomFactor = camera.getViewCamera().getZoomFactor();
    // The lifetime advances before the owner is updated, within the same tick.
    setState(deltaTime);

    this.owner.update(deltaTime, this.zoomFactor);
  }


  @Override
  public void setState(int deltaTime)
  {
    this.elapsed += deltaTime;
  }


  @Override
  public int getId()
  {
    return this.id;
  }


  @Override
  public void setLayer(int id)
  {
    this.id = id;
  }


  @Override
  public int getPriority()
  {
    return this.group;
  }


  @Override
  public void setOrder(int group)
  {
    this.group = group;
  }


  @Override
  public Entity getEntity()
  {
    return null;
  }


  @Override
  public void cleanUp()
  {
    this.owner.release();
  }


  @Override
  public boolean isVisible()
  {
    return false;
  }


  public void setElapsed(int elapsed)
  {
    this.elapsed = elapsed;
  }


  public int getElapsed()
  {
    return this.elapsed;
  }


  public void setDuration(int duration)
  {
    this.duration = duration;
  }


  public float getZoomFactor()
  {
    return this.zoomFactor;
  }
}
