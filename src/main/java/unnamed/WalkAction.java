/*
 * A fight action that moves an actor along a cell route. computeDuration both prepares the actor's
 * model and returns the move's duration. It clears the model and then either applies the route,
 * or, when the actor's cell target is an Action, adds an arrival listener to the target's model
 * and shortens the route. The duration is the interaction time plus steps times the per-step
 * duration, reduced for smooth area moves. refreshActiveTurn shows the actor on a BoardMap and
 * sets its facing to the stored direction before the superclass refresh.
 */
package unnamed;

public class WalkAction extends FightBoundEntity {

    /**
     * Not final because computeDuration replaces it with route.withStep(1, length) when the walk
     * ends at an Action target.
     */
    private CellPath route;
    private final Direction interaction;
    private final boolean notifyOnArrive;
    private final MoveMode mode;

    public WalkAction(int fightId, int actorId, int seq, int timeout, long startTime, MoveMode mode, CellPath route, Direction interaction, boolean notifyOnArrive) {
        super(fightId, actorId, seq, timeout);
        setStartTime(startTime);

        this.mode = mode;
        this.route = route;
        this.interaction = interaction;
        this.notifyOnArrive = notifyOnArrive;
    }

    @Override
    public long computeDuration() {
        // With no route or no actor found, the result is 0 and the model is not touched.
        if (route == null)
            return 0;

        final Action actor = getFighterById(getActorId());
        if (actor == null)
            return 0;

        ActorModel model = actor.getModel();
        // The model is cleared before any route or listener is added, so earlier setup is dropped.
        model.clear();

        WalkTarget target = findTarget(actor, model);

        final int interactionTime;
        // Without an Action target, the route is applied to the actor's own model and no
        // interaction time is added.
        if (target == null || !(target instanceof Action)) {
            applyRoute(actor, model);
            interactionTime = 0;
        } else {
            ActorModel targetModel = ((Action) target).getModel();

            // The arrival listener goes on the target's model, not the actor's.
            targetModel.add(new ArrivalListener(this, actor, model));

            // The interaction time is whatever getAnimIndex returns for Anim04Porte on the target
            // model.
            interactionTime = targetModel.getAnimIndex("Anim04Porte");
            route = route.withStep(1, route.getLength());
        }

        int duration = model
                .getMoveCalculator()
                .calculate(model, route.getLength())
                .compute(model);

        // Returns 0 when the actor's partner has no path, even though the model setup above has
        // already run.
        if (actor.getPartner() != null &&
                actor.getPartner().getModel().getPath() == null)
            return 0;

        // For example, 5 steps at duration 300 with no interaction give 1500; with
        // SMOOTH_MOVE_ON_AREA this becomes 1500 - (300 + 75) = 1125.
        int result = interactionTime + route.getLength() * duration;

        if (mode == MoveMode.SMOOTH_MOVE_ON_AREA)
            result -= (duration + 75);

        return result;
    }

    final void applyRoute(Action actor, ActorModel model) {
        int steps = route.getLength();
        // An empty route adds nothing, including no animation listener and no camera request.
        if (steps == 0)
            return;

        // ON_RAILS and SMOOTH_MOVE_ON_AREA each add their walk/run style before the route is
        // added; other modes add no style.
        if (mode == MoveMode.ON_RAILS)
            model.add(
                WalkRunStyleProvider.create(true,
                    model,
                    RailAnimationHandler.getInstance(),
                    RailAnimationHandler.getInstance()));

        if (mode == MoveMode.SMOOTH_MOVE_ON_AREA)
            model.add(
                    WalkRunStyleProvider.create(true,
                            model,
                            RunInFightAnimation.getInstance(),
                            RunInFightAnimation.getInstance()));

        // The third argument is true only when the actor has no mount.
        model.add(route, true, actor.getMount() == null);

        if (actor.isWalking())
            scheduleAnim(actor, model);

        // Only walks created with notifyOnArrive ask the camera to target the actor.
        if (notifyOnArrive)
            CameraController.getInstance().setTargetIfIntelligent(actor);
    }

    private WalkTarget findTarget(Action actor, ActorModel model) {
        final WalkTarget interactive = actor.getCellTarget();
        if (interactive == null)
            return null;

        final int[] locations = route.getPoints();
        // The first three ints of getPoints give the start cell's x, y and z.
        CellPosition location = new CellPosition(locations[0], locations[1], (short) locations[2]);
        // the actor already stands on the first point: use the next one
        if (location.equals(actor.getPosition()) && route.getLength() > 1)
            location.setPoint(route.getPoint(1));

        // The target's position is overwritten with the chosen cell, and pending input is flushed
        // before the target is returned.
        interactive.setPosition(location);

        InputManager.getInstance().flushInput();
        return interactive;
    }

    private void scheduleAnim(Action actor, ActorModel model) {
        model.addFinishListener(new AnimCompletionListener(this, actor));
    }

    final void checkArrival(Action actor) {
        // Input is flushed only for a living actor owned by the local player.
        if (actor.getOwner() != GameContext.getCurrentState().getLocalPlayer() || actor.isDead())
            return;
        InputManager.getInstance().flushInput();
    }

    @Override
    protected void refreshActiveTurn() {
        if (getFight() instanceof BoardMap)
            ((BoardMap) getFight()).show(getFighterById(getActorId()), null, MoveMode.STANDARD);

        Action actor = getFighterById(getActorId());
        // The actor is looked up again here because the BoardMap branch is skipped for other fight
        // types.
        if (actor != null)
            actor.setFacing(interaction);

        // The facing is set before the superclass refresh runs.
        super.refreshActiveTurn();
    }
}
