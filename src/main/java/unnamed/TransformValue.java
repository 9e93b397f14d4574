package unnamed;

/**
 * A 3x4 transform (rows m0x, m1x, m2x: rotation/scale and translation) a particle codec writes,
 * as its twelve components in row order.
 */
public class TransformValue {
    /**
     * Row order: components 0 to 3 form the first row, 4 to 7 the second, 8 to 11 the third.
     */
    public final float component0;
    public final float component1;
    public final float component2;
    public final float component3;
    public final float component4;
    public final float component5;
    public final float component6;
    public final float component7;
    public final float component8;
    public final float component9;
    public final float component10;
    public final float component11;

    /**
     * All fields are final, so a transform is fixed once built; a change needs a new instance.
     */
    public TransformValue(final float component0, final float component1, final float component2, final float component3, final float component4, final float component5, final float component6, final float component7, final float component8, final float component9, final float component10, final float component11) {
        this.component0 = component0;
        this.component1 = component1;
        this.component2 = component2;
        this.component3 = component3;
        this.component4 = component4;
        this.component5 = component5;
        this.component6 = component6;
        this.component7 = component7;
        this.component8 = component8;
        this.component9 = component9;
        this.component10 = component10;
        this.component11 = component11;
    }
}
