/*
 * Moves a point from a start toward a target across repeated update calls, using an Interpolator
 * (SINUS by default) and a GridPath that scales the remaining offset. setPosition, setX and setY
 * make start, target and current equal; setStart and setTarget reset elapsed so a new leg starts
 * at fraction zero. Each update sets the path's scale, then moveStep turns elapsed time into a
 * fraction, snaps to the target once it passes 1, and reports whether the point moved.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PathMover
{
    protected static Logger logger = Logger.getLogger(PathMover.class);
    private Scalable path;
    private Interpolator interpolator;
    private float speed;
    private float scale;
    private float startX;
    private float startY;
    private float targetX;
    private float targetY;
    private float currentX;
    private float currentY;
    private int elapsed;

    public PathMover()
    {
        path = new GridPath(100, 50);
        interpolator = InterpolationType.SINUS;
    }

    public void setInterpolator(InterpolationType interpolationType)
    {
        interpolator = interpolationType;
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    protected float getScale()
    {
        return scale;
    }

    public void setSpeed(float speed)
    {
        this.speed = speed;
    }

    public void setPosition(float x, float y)
    {
        currentX = x;
        targetX = currentX;
        startX = currentX;
        currentY = y;
        targetY = currentY;
        startY = currentY;
    }

    public void setX(int x)
    {
        currentX = x;
        targetX = currentX;
        startX = currentX;
    }

    public void setY(int y)
    {
        currentY = y;
        targetY = currentY;
        startY = currentY;
    }

    public void setStart(float startX, float startY)
    {
        this.startX = startX;
        this.startY = startY;
        elapsed = 0;
    }

    public void setTarget(float targetX, float targetY)
    {
        // Clears elapsed so the new leg starts at fraction zero; start keeps its last value.
        this.targetX = targetX;
        this.targetY = targetY;
        elapsed = 0;
    }

    public float getTargetX()
    {
        return targetX;
    }

    public float getTargetY()
    {
        return targetY;
    }

    public float getCurrentX()
    {
        return currentX;
    }

    public float getCurrentY()
    {
        return currentY;
    }

    public boolean update(int delta, float scale)
    {
        path.setScale(scale);
        return moveStep(delta);
    }

    // Returns true if the current position changed during this step
    protected boolean moveStep(int delta)
    {
        float dx;
        float dy;
        float lastX;
        float lastY;
        float interpolation;
        Hit scaled;
        dx = targetX - currentX;
        dy = targetY - currentY;
        scaled = path.scalePoint(dx, dy);
        // A null Hit ends the step early: start is moved to the current point and elapsed is not
        // advanced.
        if (scaled == null)
        {
            startX = currentX;
            startY = currentY;
            return false;
        }
        lastX = currentX;
        lastY = currentY;
        // Example: speed 2 and elapsed 250 give 250 * 2 / 1000 = 0.5, so the leg reaches fraction
        // 1 at elapsed 500.
        elapsed += delta;
        interpolation = (float) elapsed;
        interpolation = interpolation * speed / 1000f;

        // Only a fraction strictly above 1 snaps to the target; exactly 1 still goes through
        // interpolate.
        if (interpolation > 1f)
        {
            currentX = targetX;
            currentY = targetY;
        }
        else
        {
            dx = targetX - scaled.getX();
            dy = targetY - scaled.getY();
            interpolate(dx, dy, interpolation);
        }

        // True when either coordinate changed by more than the 0.0001 tolerance.
        return !MathUtil.approximatelyEquals(lastX, currentX, 0.0001F) || !MathUtil.approximatelyEquals(lastY, currentY, 0.0001F);
    }

    private void interpolate(float x, float y, float fraction)
    {
        currentX = this.interpolator.interpolate(startX, currentX, x, fraction);
        currentY = this.interpolator.interpolate(startY, currentY, y, fraction);

    }
}
