/*
 * A Rectangle bound to a side that moves its reference edge. When the side is IconAlignment.EAST
 * the x methods measure from x + width, and when it is IconAlignment.NORTH the y methods measure
 * from y + height. Any other side uses the plain x or y edge, and the signedOffset methods flip
 * the sign to match.
 */
package unnamed;

import java.awt.Rectangle;

class AnchoredRectangle extends Rectangle
{

    public AnchoredRectangle(int x, int y, int width, int height, CompassAnchor side)
    {
        super(x, y, width, height);
        this.side = side;
    }

    public CompassAnchor getSide()
    {
        return side;
    }

    /**
     * Aligns an item of anchorWidth to the reference edge, so x 10, width 100 and anchorWidth 20
     * give 10 on other sides but 10 + 80 = 90 on EAST.
     */
    public int getAnchoredX(int anchorWidth)
    {
        int anchorPos = (int)getX();
        if(side == IconAlignment.EAST)
            anchorPos += getWidth() - (double)anchorWidth;
        return anchorPos;
    }

    public int getAnchoredY(int anchorHeight)
    {
        int anchorPos = (int)getY();
        if(side == IconAlignment.NORTH)
            anchorPos += getHeight() - (double)anchorHeight;
        return anchorPos;
    }

    public boolean isInsideX(int x)
    {
        if(side == IconAlignment.EAST)
            return x > getX();
        else
            return x < getX() + getWidth();
    }

    public boolean isInsideY(int y)
    {
        if(side == IconAlignment.NORTH)
            return y > getY();
        else
            return y < getY() + getHeight();
    }

    public int signedOffsetX(int x)
    {
        return side != IconAlignment.EAST ? x : -x;
    }

    public int signedOffsetY(int y)
    {
        return side != IconAlignment.NORTH ? y : -y;
    }

    private final CompassAnchor side;
}
