/*
 * Moves its owner by a fixed world-space step on every update and flips the sign of a step when
 * the owner's cell drifts more than 12 cells from its start cell, so the owner bounces around that
 * cell.
 */
package unnamed;

public class BouncingMover extends MovingElement
{
    float dx;
    float dy;
    boolean flagX;
    boolean flagY;
    float startX;
    float startY;

    public BouncingMover(Followable owner, float dx, float dy)
    {
      super(owner);
      this.dx = dx;
      this.dy = dy;
      this.startX = owner.getCellX();
      this.startY = owner.getCellY();
    }

    public void update(int delta)
    {
      super.update(delta);

      Followable owner = getOwner();

      owner.setWorldPosition(owner.getWorldX() + this.dx, owner.getWorldY() + this.dy);

      int limit = 12;

      // With startX 5, the x step reverses once cellX goes above 17 or below -7.
      if (owner.getCellX() > this.startX + limit) this.dx = (-this.dx);
      if (owner.getCellX() < this.startX - limit) this.dx = (-this.dx);
      if (owner.getCellY() > this.startY + limit) this.dy = (-this.dy);
      if (owner.getCellY() < this.startY - limit) this.dy = (-this.dy);
    }
}
