/*
 * Console command that moves the player's actor by combining direction inputs kept in a shared
 * set, where each call toggles one Direction. While the set holds directions, their summed deltas
 * pick a heading and the actor is sent up to five cells that way. Sending stops at the first cell
 * whose planned path is invalid. When the set empties, the actor takes one step along its current
 * facing and the scheduled tick task is cancelled. The set and task live on the instance, so a
 * direction stays active until it is passed again.
 */
package com.bratenor.wakfu.client.console.command.world;

import java.util.ArrayList;
import java.util.EnumSet;

import unnamed.ActiveManager;
import unnamed.ActorModel;
import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.Direction;
import unnamed.EventHub;
import unnamed.GameContext;
import unnamed.IsoMath;
import unnamed.MathUtil;
import unnamed.Marker;
import unnamed.MovePlayerTask;
import unnamed.MovementPath;
import unnamed.NavigationCommand;
import unnamed.CellPosition;
import unnamed.Scheduler;
import unnamed.Vector2;

public class MovePlayer implements NavigationCommand {
   /**
    * Directions currently active; membership flips each time moveTowards receives that direction.
    */
   private final EnumSet<Direction> directions = EnumSet.noneOf(Direction.class);
   /**
    * Scheduled one second after the set goes from empty to non-empty, and cancelled when a call
    * leaves it empty; it is built with this instance.
    */
   private final Runnable tickTask = new MovePlayerTask(this);
   private Marker marker;
   private static final boolean DEBUG = false;

   public MovePlayer() {
      this.marker = new Marker("Bla", new float[]{0.0F, 1.0F, 0.0F, 0.6F});
   }

   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      // The direction index is the third parameter, parsed as an integer; a missing or non-numeric
      // parameter throws before any movement.
      int indexOfDirection = Integer.valueOf(parameters.get(2));
      Direction inputDirection = Direction.fromIndex(indexOfDirection);
      this.moveTowards(inputDirection);
   }

   public void moveTowards(Direction inputDirection) {
      ActiveManager activeManager = GameContext.getInstance().getActiveManager();
      if (activeManager != null) {
         // Nothing happens, not even a toggle, while the manager is missing or an action is in
         // progress.
         if (activeManager.getCurrentAction() == null) {
            ActorModel actor = activeManager.getActor();
            CellPosition destination = new CellPosition(actor.getCellPosition());
            // Checked before toggling, so the task is scheduled only when a direction is added to
            // an empty set.
            if (this.directions.isEmpty()) {
               Scheduler.getInstance().schedule(this.tickTask, 1000L);
            }

            // remove returns false when the direction was absent, in which case it is added; a
            // second call with the same direction therefore withdraws it.
            if (!this.directions.remove(inputDirection)) {
               this.directions.add(inputDirection);
            }

            if (this.directions.isEmpty()) {
               destination.move(actor.getFacing());
               MovementPath path = actor.planMove(destination, false, true);
               actor.applyMovement(path, true);
               Scheduler.getInstance().cancel(this.tickTask);
            } else {
               Vector2 vec = new Vector2();

               for(Direction d : this.directions) {
                  Vector2 dv = new Vector2(d.dx, d.dy);
                  vec.addInPlace(dv);
               }

               // Summed deltas are clamped per axis to -1..1; for example inputs (1,0) and (0,1)
               // give (1,1), a diagonal, while (1,0) and (-1,0) cancel to (0,0). When fromDeltas
               // returns null the call returns without moving.
               Direction dir = Direction.fromDeltas(MathUtil.clamp((int)vec.x, -1, 1), MathUtil.clamp((int)vec.y, -1, 1));
               if (dir == null) {
                  return;
               }

               MovementPath nextMove = null;

               // extend the move cell by cell, up to five steps, while the planned path stays valid
               for(int k = 1; k <= 5; ++k) {
                  destination.move(dir);
                  // A blocked cell is skipped by moving one more cell the same way, so a single
                  // step can advance two cells.
                  if (IsoMath.isBlockedAt(destination.getX(), destination.getY())) {
                     destination.move(dir);
                  }

                  // Height is corrected before planning so the path targets ground level at that
                  // cell.
                  this.snapToGround(activeManager, destination);
                  MovementPath plannedMove = actor.planMove(destination, false, true);
                  if (!plannedMove.isValid()) {
                     break;
                  }

                  // Only the last valid plan is kept; if the first cell already fails, nextMove is
                  // still null when handed to applyMovement.
                  nextMove = plannedMove;
               }

               boolean validated = actor.applyMovement(nextMove, true);
               // The event hub is dispatched only when applyMovement reports the move as accepted.
               if (validated) {
                  EventHub.INSTANCE.dispatch();
               }
            }

         }
      }
   }

   /**
    * Refreshes IsoMath with the manager's altitude, zone and group, then looks up the ground
    * height under the destination; z is replaced only when the ground lies within 4 units, e.g. z
    * 10 with ground 7 becomes 7, while ground 3 leaves z at 10.
    */
   private void snapToGround(ActiveManager activeManager, CellPosition destination) {
      IsoMath.refresh(activeManager.getAltitude(), activeManager.getCellZone(), activeManager.getCellGroup());
      short ground = IsoMath.findGroundY(destination.getX(), destination.getY(), destination.getZ());
      // -32768 means no ground was found
      if (ground != -32768 && Math.abs(destination.getZ() - ground) <= 4) {
         destination.setZ(ground);
      }

   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
