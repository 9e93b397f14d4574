/*
 * Acts as a followable point placed at the weighted average of its member targets. Each coordinate
 * getter sums value times weight over the targets whose tile passes the optional board filter,
 * then divides by the summed weight. When that sum is zero, because there are no targets, all are
 * filtered out, or the weights cancel, the getter logs an error and returns the fallback's
 * coordinate. The position setters do nothing.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class WeightedTargetGroup implements Followable {

    private static final Logger logger = Logger.getLogger(WeightedTargetGroup.class);

    private final Followable fallback;
    private final Board filter;
    /**
     * Parallel to weights: the weight at index i belongs to the target at index i. addTarget and
     * clear keep the two lists in step.
     */
    private final ArrayList<Followable> targets = new ArrayList<Followable>();
    private final IntArrayList weights = new IntArrayList();

    /**
     * Positionnée avec les targets.
     *
     * @param fallback la valeur de repli s'il n'y a aucune target
     * @param filter   le filtre appliqué à la case des targets, null si aucun
     */
    public WeightedTargetGroup(Followable fallback, Board filter) {
        this.fallback = fallback;
        this.filter = filter;
    }

    public void clear() {
        targets.clear();
        weights.clear();
    }

    public void addTarget(Followable target, int weight) {
        // A target already present, by equals, is ignored, and its first weight is kept.
        if (!targets.contains(target)) {
            targets.add(target);
            weights.add(weight);
        }
    }

    public int getTargetCount() {
        return targets.size();
    }

    @Override
    public float getSpread() {
        return 0;
    }

    @Override
    public short getAltitudeCode() {
        // The averaged altitude is floored, so 4.25 gives 4.
        return (short) MathUtil.floorToInt(getAltitude());
    }

    @Override
    public float getAltitude() {
        int count = targets.size();
        float sumAltitude = 0;
        int sumWeight = 0;
        for (int i = 0; i < count; i++) {
            Followable target = targets.get(i);
            if (passesFilter(target)) {
                int w = weights.get(i);
                // Example: altitudes 2 (weight 1) and 5 (weight 3) give (2 + 15) / 4 = 4.25.
                sumAltitude += target.getAltitude() * w;
                sumWeight += w;
            }
        }
        if (sumWeight == 0) {
            logger.error("Aucune target définie");
            return fallback.getAltitude();
        }
        return sumAltitude / sumWeight;
    }

    @Override
    public int getTileX() {
        // The tile is the averaged world coordinate rounded by MathUtil, not the tile of any one
        // member.
        return MathUtil.roundToInt(getWorldX());
    }

    @Override
    public int getTileY() {
        return MathUtil.roundToInt(getWorldY());
    }

    @Override
    public float getWorldX() {
        int count = targets.size();
        float sumX = 0;
        int sumWeight = 0;
        for (int i = 0; i < count; i++) {
            Followable target = targets.get(i);
            if (passesFilter(target)) {
                int w = weights.get(i);
                sumX += target.getWorldX() * w;
                sumWeight += w;
            }
        }
        if (sumWeight == 0) {
            logger.error("Aucune target définie");
            return fallback.getWorldX();
        }
        return sumX / sumWeight;
    }

    @Override
    public float getWorldY() {
        int count = targets.size();
        float sumY = 0;
        int sumWeight = 0;
        for (int i = 0; i < count; i++) {
            Followable target = targets.get(i);
            if (passesFilter(target)) {
                int w = weights.get(i);
                sumY += target.getWorldY() * w;
                sumWeight += w;
            }
        }
        if (sumWeight == 0) {
            logger.error("Aucune target définie");
            return fallback.getWorldY();
        }
        return sumY / sumWeight;
    }


    @Override
    public void setWorldPosition(float x, float y) {
        // ignoré : la position découle des targets
    }

    @Override
    public void setPosition3D(float x, float y, float altitude) {
        // ignoré : la position découle des targets
    }

    @Override
    public void setWorldPositionAltitude(float x, float y, float a) {
        // ignoré : la position découle des targets
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    private boolean passesFilter(Followable target) {
        // A null filter admits every target. Otherwise the target's tile must be a cell of the
        // board.
        return (filter == null || filter.hasCell(target.getTileX(), target.getTileY()));
    }
}
