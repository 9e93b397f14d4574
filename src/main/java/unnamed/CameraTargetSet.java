package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The characters' mobiles the fight camera looks at, each with its weight, within the board's
 * bounds; the main one (the player's) stands for the set while it is empty.
 */
public class CameraTargetSet {
    private final ActorModel main;
    private final Object bounds;
    private final List<ActorModel> targets = new ArrayList<ActorModel>();
    private final List<Integer> weights = new ArrayList<Integer>();

    public CameraTargetSet(final ActorModel main, final Object bounds) {
        this.main = main;
        this.bounds = bounds;
    }

    /**
     * Targets and weights are matched by index. Only this method adds to them, so both lists
     * always have the same length.
     */
    public void addTarget(final ActorModel target, final int weight) {
        this.targets.add(target);
        this.weights.add(weight);
    }

    public int getTargetCount() {
        return this.targets.size();
    }

    public Object getBounds() {
        return this.bounds;
    }

    /**
     * The target of the greatest weight (the first of them on a tie); the main one when the set
     * is empty.
     */
    public ActorModel getHeaviest() {
        ActorModel best = this.main;
        // The strict test below means a target weighing Integer.MIN_VALUE never wins; if every
        // target has that weight, main is returned.
        int bestWeight = Integer.MIN_VALUE;
        for (int i = 0; i < this.targets.size(); ++i) {
            if (this.weights.get(i) > bestWeight) {
                bestWeight = this.weights.get(i);
                best = this.targets.get(i);
            }
        }
        return best;
    }
}
