/*
 * Runs a stepped level-up animation on a character creation frame. start opens the frame's
 * animation and makes the first advance call. Each later advance arrives through a scheduled
 * DirectionCycler that receives this sequence. On the tenth call the frame applies the variant to
 * the edited character. After the twentieth call the next one ends the animation, turns the actor
 * south, sets the level-up animation and announces two property changes.
 */
package unnamed;

class LevelUpSequence {

    final Direction[] directions;
    final CharacterCreationFrame owner;
    private byte variant;
    int direction;
    private static final float TIME_STEP = 0.3F;
    private static final int TRIGGER_TICK = 10;
    private static final int END_TICK = 20;
    private float elapsed;
    private int ticks;

    LevelUpSequence(CharacterCreationFrame owner, byte variant) {
        this.owner = owner;
        this.directions = Direction.getRing();
        this.variant = variant;
        // direction is an index; the actor faces south before the first step.
        this.direction = Direction.SOUTH.getIndex();
        owner.actor.setDirection(this.direction);
    }

    /**
     * Start the animation.
     */
    public void start() {
        this.owner.beginAnimation();

        this.advance();
    }

    final void advance() {
        ticks++;

        // The equality test fires the variant change exactly once, on the tenth call.
        if (ticks == TRIGGER_TICK) {
            CharacterCreationFrame.access$1200(owner, owner.getEditedCharacter(), variant);
        }

        // Only the 21st call reaches this branch, and it returns before scheduling, so the chain
        // of steps stops.
        if (ticks > END_TICK) {
            owner.endAnimation();

            direction = Direction.SOUTH.getIndex();
            owner.actor.setDirection(direction);
            owner.actor.setAnimName("AnimLevelUp");

            PropertyBus.getInstance().firePropertyValueChanged("characterCreation.editablePlayerInfo", "actorDescriptorLibrary");
            PropertyBus.getInstance().firePropertyValueChanged("characterCreation.editablePlayerInfo", "actorLinkage");

            return;
        }

        // elapsed grows by 0.3 per step, so the first delay is floor(sin(0.3)*100) = 29 and the
        // second floor(sin(0.6)*100) = 56.
        elapsed += TIME_STEP;

        // the delay before the next step follows a sine curve of the elapsed time
        int delay = MathUtil.floorToInt(MathUtil.sinFloat(elapsed) * 100F);

        Scheduler.getInstance().schedule(
                new DirectionCycler(this),
                delay,
                1
        );
    }
}
