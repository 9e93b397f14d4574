/*
 * Particle system that either stands at its own position or tracks a Followable target, taking
 * world position, altitude, visibility, fight group and render order from it while one is set.
 * setTarget keeps Attachable targets informed by detaching from the old one and attaching to the
 * new one. The system also exposes its own position as a Followable. It records a screen position
 * pushed in from outside and forwards each change to its TargetRenderer watchers;
 * Integer.MIN_VALUE in screenX or screenY means no position. Pool checkout resets the fight id,
 * screen state and watchers, and checkin drops the target.
 */
package com.bratenor.baseImpl.graphics.isometric.particles;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

import unnamed.RenderContext;
import unnamed.ScreenPositioned;
import unnamed.ActionResult;
import unnamed.AltitudeOffsetWrapper;
import unnamed.Followable;
import unnamed.TargetRenderer;
import unnamed.Attachable;
import unnamed.FightParticipant;

/**
 * Particle system that can follow an Followable; while one is set, position, visibility, fight id
 * and render order come from it.
 */
public class FreeParticleSystem extends IsoParticleSystem implements ScreenPositioned, Followable
{
   private Followable target;
   /**
    * Fallback group id, used only when the target (after unwrapping) is not a FightParticipant; -1
    * by default.
    */
   private int fightId;
   private int screenX;
   private int screenY;
   private int screenHeight;
   /**
    * Created on the first addTarget and set back to null when the last watcher is removed.
    */
   private ArrayList<TargetRenderer> watchers;

   public FreeParticleSystem(boolean loop)
   {
      super(loop);
      this.fightId = -1;
      this.screenX = -2147483648;
      this.screenY = -2147483648;
   }

   @Override
   protected boolean isVisibleInScene()
   {
      // Uses the effective fight id, so a followed participant's group wins over the stored one.
      return this.isVisibleFor(this.getFightId());
   }

   @Override
   public float getX()
   {
      return this.target != null ? this.target.getWorldX() : super.getX();
   }

   @Override
   public float getY()
   {
      return this.target != null ? this.target.getWorldY() : super.getY();
   }

   @Override
   public float getZ()
   {
      return this.target != null ? this.target.getAltitude() : super.getZ();
   }

   public Followable getTarget()
   {
      return this.target;
   }

   public void setTarget(@Nullable Followable target)
   {
      // Setting the same target again does nothing, so an Attachable is not attached twice by
      // repeated calls.
      if(target != this.target)
      {
         if(this.target instanceof Attachable)
         {
            ((Attachable)this.target).detachFrom(this);
         }

         this.target = target;
         if(this.target instanceof Attachable)
         {
            ((Attachable)this.target).attachTo(this);
         }

      }
   }

   @Override
   public boolean isVisible()
   {
      boolean visible = super.isVisible();
      return this.target != null?visible && this.target.isVisible():visible;
   }

   public void setTargetWithOffset(ActionResult target, float altitudeOffset, int heightOffset)
   {
      // Zero offsets pass the action through unwrapped; any nonzero offset wraps it, and
      // getFightId, getRenderOrder and checkVisible look through the wrapper.
      this.setTarget(altitudeOffset == 0.0F && heightOffset == 0?target:new AltitudeOffsetWrapper(target, altitudeOffset, heightOffset));
   }

   @Override
   public float getAltitude()
   {
      return this.getZ();
   }

   @Override
   public float getWorldX()
   {
      return this.getX();
   }

   @Override
   public float getWorldY()
   {
      return this.getY();
   }

   @Override
   public void setWorldPosition(float x, float y)
   {
      this.setPositionXY(x, y);
   }

   @Override
   public void setPosition3D(float x, float y, float z)
   {
      this.setPositionXYZ(x, y, z);
   }

   /** Places the system on the cell (x, y) at the altitude. */
   public void setCellPosition(int x, int y, short altitude)
   {
      // The int cell coordinates become world x and y directly, and the altitude becomes z.
      this.setPosition3D(x, y, altitude);
   }

   public void setPosition(int x, int y, short altitude)
   {
      this.setCellPosition(x, y, altitude);
   }

   /** Same as setCellPosition, the name ParticleSpawnVisitor calls. */
   public void placeOnCell(int x, int y, short altitude)
   {
      this.setCellPosition(x, y, altitude);
   }

   @Override
   public int getScreenX()
   {
      return this.screenX;
   }

   @Override
   public int getScreenY()
   {
      return this.screenY;
   }

   @Override
   public void setScreenX(int screenX)
   {
      // Watchers are told only on an actual change, with one render call per changed axis.
      if(this.screenX != screenX)
      {
         this.screenX = screenX;
         this.notifyWatchers();
      }

   }

   @Override
   public void setScreenY(int screenY)
   {
      if(this.screenY != screenY)
      {
         this.screenY = screenY;
         this.notifyWatchers();
      }

   }

   @Override
   public void setScreenZ(int screenHeight)
   {
      if(this.screenHeight != screenHeight)
      {
         this.screenHeight = screenHeight;
         this.notifyWatchers();
      }

   }

   @Override
   public int getScreenZ()
   {
      return this.screenHeight;
   }

   @Override
   public boolean hasScreenPosition()
   {
      // Height is not checked, since 0 is a valid screen height.
      return this.screenX != -2147483648 && this.screenY != -2147483648;
   }

   @Override
   public void addTarget(TargetRenderer watcher)
   {
      if(this.watchers == null)
      {
         this.watchers = new ArrayList<>(1);
      }

      this.watchers.add(watcher);
   }

   @Override
   public void removeTarget(TargetRenderer watcher)
   {
      if(this.watchers != null)
      {
         this.watchers.remove(watcher);
         // With the last watcher gone the screen position is forgotten, so hasScreenPosition
         // reports false until it is set again.
         if(this.watchers.isEmpty())
         {
            this.watchers = null;
            this.screenY = -2147483648;
            this.screenX = -2147483648;
         }

      }
   }

   protected void notifyWatchers()
   {
      if(this.watchers != null)
      {
         int i = 0;

         for(int count = this.watchers.size(); i < count; ++i)
         {
            this.watchers.get(i).render(this, this.screenX, this.screenY, this.screenHeight);
         }

      }
   }

   public int getFightId()
   {
      Followable target = this.target;
      // Look through an offset wrapper to the wrapped target
      if(target instanceof AltitudeOffsetWrapper)
      {
         target = ((AltitudeOffsetWrapper)target).getTarget();
      }

      // Example: following an AltitudeOffsetWrapper around a FightParticipant in group 3 yields 3,
      // whatever setFightId stored.
      return target instanceof FightParticipant?((FightParticipant)target).getGroupId():this.fightId;
   }

   public void setFightId(int fightId)
   {
      this.fightId = fightId;
   }

   /**
    * The scale in percent (100 is the system's own size), as Action.getScale() gives it.
    */
   public void setScale(int percent)
   {
      // Example: 150 gives 1.5 and 50 gives 0.5.
      this.displayScale = percent / 100.0F;
   }

   @Override
   public float getEntityScale()
   {
      return this.displayScale;
   }

   @Override
   public boolean isRegistered()
   {
      // Following a target counts as registered even when the screen index entry is cleared.
      return this.target != null || super.isRegistered();
   }

   @Override
   public int getRenderOrder()
   {
      Followable target = this.target instanceof AltitudeOffsetWrapper?((AltitudeOffsetWrapper)this.target).getTarget():this.target;
      // Places the system just behind the followed action when looping and just in front
      // otherwise: an action on layer 10 gives 9 or 11.
      return target instanceof ActionResult?((ActionResult)target).getLayer() + (this.looping?-1:1):super.getRenderOrder();
   }

   @Override
   public boolean checkVisible(RenderContext context)
   {
      if(this.target != null)
      {
         Followable target = this.target;
         if(target instanceof AltitudeOffsetWrapper)
         {
            target = ((AltitudeOffsetWrapper)target).getTarget();
         }

         if(target instanceof ActionResult)
         {
            ActionResult action = (ActionResult)target;
            Entity entity = action.getEntity();
            if(entity != null)
            {
               // Applies the same one-step offset to sort time as to render order. The clamp keeps
               // a looping system behind an entity at sort time 0 at 0 rather than -1.
               this.sortTime = entity.sortTime + (long)(this.looping?-1:1);
               if(this.sortTime < 0L)
               {
                  this.sortTime = 0L;
               }

               // Copies the action's sort keys so the system sorts with its action, and reports
               // visible without the view test in super.
               this.write(action.readCount(), action.readShort());
               return true;
            }
         }
      }

      return super.checkVisible(context);
   }

   @Override
   protected void onCheckOut()
   {
      super.onCheckOut();
      // Resets on checkout so a recycled system starts with no fight id, screen position or
      // watchers; the target is dropped on checkin instead.
      this.fightId = -1;
      this.screenX = -2147483648;
      this.screenY = -2147483648;
      this.screenHeight = 0;
      this.watchers = null;
   }

   @Override
   protected void onCheckIn()
   {
      super.onCheckIn();
      // Going through setTarget lets an Attachable target detach from this system before it
      // returns to the pool.
      this.setTarget((Followable)null);
   }

   @Override
   public String toString()
   {
      return "FreeParticleSystem{m_target=" + this.target + ", m_fightId=" + this.fightId + ", m_screenX=" + this.screenX + ", m_screenY=" + this.screenY + ", m_screenHeight=" + this.screenHeight + ", m_watchers=" + this.watchers + '}';
   }
}
