package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The animated actor of a character in the world: a mobile that shows its character, wears its
 * equipment, plays its static and one-shot animations, carries its labels (fighter name, tokens,
 * text, two displayed values) and is highlighted when focused or targeted.
 */
public class ActorModel extends Mobile implements SlotCallback {
    /** Animation played when the actor stands still. */
    public static final String DEFAULT_STATIC_ANIMATION = "AnimStatique";

    private final Action character;
    /** Told when the actor has moved to the end of a path (applyMovement). */
    private final ArrayList<ActorMoveListener> moveListeners = new ArrayList<ActorMoveListener>();
    private BreedSpec breed;
    private final HashMap<Short, Integer> equipment = new HashMap<>();
    private WeaponHandler weaponHandler;
    private ActorTask currentTask;
    private ActorTask nextTask;
    private final ArrayList<String> overlayAnimations = new ArrayList<>();
    private String staticAnimation = DEFAULT_STATIC_ANIMATION;
    private String staticAnimationKey = DEFAULT_STATIC_ANIMATION;
    private WalkRunStyleProvider movementStyle;
    private short occupationId;
    private MovementStyleProvider movementStyleProvider;
    private Resource resource;
    private Timer timer;
    private boolean highlighted;
    private boolean activeState = true;
    private byte displayMode;
    private boolean pendingRemoval;
    private String fighterLabel;
    private String targetName;
    private String[] tokens = StringUtil.EMPTY_STRINGS;
    private boolean matchAllTokens;
    private String text;
    /** The message shown over the actor (showMessage) and its detail; null until one is shown. */
    private String message;
    private String messageDetail;
    private int primaryValue;
    private int secondaryValue;
    private boolean equipmentHidden;
    /**
     * Must call super: the overridden getPriority would return this field, still 0 while it is
     * being initialised. This runs after Mobile's constructor, so the actor starts with Mobile's
     * default.
     */
    private int priority = super.getPriority();
    private ActorAppearance appearance;
    private final ArrayList<PathStartListener> pathStartListeners = new ArrayList<PathStartListener>(1);
    private ActionCallback onAnimationStart;
    private ActionCallback onAnimationEnd;

    public ActorModel(final Action character) {
        // A null character throws here, before any field is set.
        super(character.getId());
        this.character = character;
    }

    /** The manager holding the actor: the entity manager. */
    public EntityManager getOwner() {
        return EntityManager.getInstance();
    }

    /** The part of the actor that is drawn: its resource (null before load). */
    public Resource getComponent() {
        return this.resource;
    }

    /** Builds the tracker of the actor's effects and shows the static animation. */
    public void load() {
        // Kept across reloads; each load still replays the static animation.
        if (this.resource == null) {
            this.resource = new Resource(this);
        }
        this.setAnimation(this.staticAnimation);
    }

    /** The element the actor is seen as on the world: the actor model itself. */
    public DirectionalElement getView() {
        return this;
    }

    public Action getAction() {
        return this.character;
    }

    /** The actor's priority (DisplayPriority values for the dead, the default of Mobile otherwise). */
    public void setPriority(final int priority) {
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    /** The character this actor shows. */
    public Action getActor() {
        return this.character;
    }

    public Action getCharacterInfo() {
        return this.character;
    }

    /** Rebuilds the look from the held effects (same object as getAppearance()). */
    public ActorAppearance getAppearanceHandler() {
        // Made lazily, one per actor; getAppearance returns this same object.
        if (this.appearance == null) {
            this.appearance = new ActorAppearance(this);
        }
        return this.appearance;
    }

    public ActorAppearance getAppearance() {
        return this.getAppearanceHandler();
    }

    /** While hidden, the worn equipment is kept but not shown. */
    public void setEquipmentHidden(final boolean equipmentHidden) {
        // An unchanged value causes no redraw.
        if (this.equipmentHidden != equipmentHidden) {
            this.equipmentHidden = equipmentHidden;
            this.markDirty();
        }
    }

    public boolean isEquipmentHidden() {
        return this.equipmentHidden;
    }

    /** Told once, when the next animation is set. */
    public void setOnAnimationStart(final ActionCallback callback) {
        this.onAnimationStart = callback;
    }

    /** Told once, when the current animation ends; replaces the one set before. */
    public void setOnAnimationEnd(final ActionCallback callback) {
        // Unregisters the previous wrapper so at most one end callback stays registered.
        if (this.onAnimationEnd != null) {
            this.removeObserver(this.onAnimationEnd);
            this.onAnimationEnd = null;
        }
        if (callback != null) {
            this.onAnimationEnd = new ActionCallback() {
                @Override
                public void handle(final ActionResult result) {
                    // Unregisters itself first, so it fires once. The field is cleared only if it
                    // still holds this wrapper, and before handle, so an end callback set from
                    // inside handle survives.
                    ActorModel.this.removeObserver(this);
                    if (ActorModel.this.onAnimationEnd == this) {
                        ActorModel.this.onAnimationEnd = null;
                    }
                    callback.handle(result);
                }
            };
            this.addObserver(this.onAnimationEnd);
        }
    }

    @Override
    public void setAnimation(final String animation) {
        super.setAnimation(animation);
        // Read and cleared before handle: the callback fires only once, and a start callback set
        // from inside it waits for the next animation. It runs after the animation is already set.
        final ActionCallback callback = this.onAnimationStart;
        if (callback != null) {
            this.onAnimationStart = null;
            callback.handle(this);
        }
    }

    public Resource getResource() {
        return this.resource;
    }

    public BreedSpec getBreedSpec() {
        return this.breed;
    }

    public void setBreed(final BreedSpec breed) {
        this.breed = breed;
        this.markDirty();
    }

    /** Takes the breed and shows it: the static animation is played again. */
    public void applyBreed(final BreedSpec breed) {
        this.setBreed(breed);
        // setBreed has marked the actor dirty; replaying the static animation also fires a pending
        // start callback.
        this.setAnimation(this.staticAnimation);
    }

    /** Wears an item in a slot; its appearance follows with the equipment refresh. */
    public void equip(final ReferenceItem item, final short slot) {
        this.equip(item.getId(), slot, true);
    }

    /** Wears the item of the given reference in a slot; a hidden item is kept but not shown. */
    public void equip(final int itemReferenceId, final short slot, final boolean visible) {
        // visible false drops whatever the slot held, so getEquipment then gives 0 for it.
        if (visible) {
            this.equipment.put(slot, itemReferenceId);
        }
        else {
            this.equipment.remove(slot);
        }
        this.markDirty();
    }

    /** How the actor's weapon is shown (WeaponUtils), null until one is set. */
    public WeaponHandler getWeaponHandler() {
        return this.weaponHandler;
    }

    public void setWeaponHandler(final WeaponHandler weaponHandler) {
        this.weaponHandler = weaponHandler;
    }

    /** The task the actor is busy with, null when none. */
    public synchronized ActorTask getCurrentTask() {
        return this.currentTask;
    }

    /** Starts the swap once the current weapon handler is taken off (its detach duration). */
    public synchronized void scheduleSwap(final WeaponSwapTask task) {
        // Replaces any current task without waiting: that task's onTaskDone is then ignored, and a
        // queued unequip starts after the swap instead.
        this.startTask(task, this.weaponHandler == null ? 0 : this.weaponHandler.getDetachDuration(this));
    }

    /** Runs the task after the current one, or at once when the actor is busy with none. */
    public synchronized void scheduleUnequip(final WeaponUnequipTask task) {
        if (this.currentTask == null) {
            this.startTask(task, 0);
        }
        else {
            // Only one task is queued; a second one while busy replaces the first.
            this.nextTask = task;
        }
    }

    private void startTask(final ActorTask task, final int delay) {
        this.currentTask = task;
        // currentTask is set before scheduling, so even a task run at once finds itself current in
        // onTaskDone.
        Scheduler.getInstance().schedule(task, delay, 1);
    }

    /** A task ran: the one queued after it starts. */
    synchronized void onTaskDone(final ActorTask task) {
        // A task replaced by scheduleSwap reports here too; it is ignored so the queue is left to
        // the task now current.
        if (this.currentTask != task) {
            return;
        }
        this.currentTask = null;
        final ActorTask next = this.nextTask;
        this.nextTask = null;
        if (next != null) {
            this.startTask(next, 0);
        }
    }

    public void unequip(final short slot) {
        // Redraws only when the slot held something.
        if (this.equipment.remove(slot) != null) {
            this.markDirty();
        }
    }

    /** The item reference worn in a slot, or 0. */
    public int getEquipment(final short slot) {
        final Integer id = this.equipment.get(slot);
        // An empty slot gives 0 instead of unboxing null.
        return id == null ? 0 : id;
    }

    public void incrementAltitude(final float value) {
        this.setPosition3D(this.worldX, this.worldY, this.altitude + value);
    }

    public void decrementAltitude(final float value) {
        this.setPosition3D(this.worldX, this.worldY, this.altitude - value);
    }

    public void setPosition(final int x, final int y, final short altitude) {
        this.setPosition3D(x, y, altitude);
    }

    public short getCellZ() {
        return this.getCellAltitude();
    }

    public CellPosition getCellPosition() {
        return new CellPosition(this.getCellX(), this.getCellY(), this.getCellAltitude());
    }

    public int getWorldCellX() {
        return this.getCellX();
    }

    public int getWorldCellY() {
        return this.getCellY();
    }

    public short getWorldCellAltitude() {
        return this.getCellAltitude();
    }

    public float getWorldZ() {
        return this.altitude;
    }

    public float getX() {
        return this.worldX;
    }

    public float getY() {
        return this.worldY;
    }

    public float getZ() {
        return this.altitude;
    }

    public Direction getFacing() {
        return this.getDirection();
    }

    /** The character's height in altitude units. */
    public int getHeight() {
        return this.character.getHeight();
    }

    public int getPhysicalRadius() {
        return this.character.getPhysicalRadius();
    }

    public int getJumpCapacity() {
        return this.character.getJumpCapacity();
    }

    public boolean hasAnimation(final String animation) {
        return this.getAnimationIndex(animation) >= 0;
    }

    public int getAnimIndex(final String animation) {
        return this.getAnimationIndex(animation);
    }

    /** Length (ms) of the named animation, or 0 when the actor has no such animation. */
    public int getDuration(final String animation) {
        final Menu animator = this.getAnimator();
        // 0 until the ANM is loaded, so a duration asked for too early reads as instant.
        if (animator == null || animator.getAnm() == null || !animator.getAnm().isLoaded()) {
            return 0;
        }
        final AnimationBase definition = animator.getAnm().getAnimation(animation);
        if (definition == null) {
            return 0;
        }
        // Integer ms: 30 frames at 15 fps give 2000; 25 frames at 24 fps give 1041, truncated.
        // Multiplying first keeps the precision.
        return definition.getFrameCount() * 1000 / animator.getAnm().getFrameRate();
    }

    /** Takes off a worn ANM; null is ignored. */
    public void detach(final Anm worn) {
        if (worn != null) {
            this.removeAnm(worn);
        }
    }

    /**
     * Hangs a static element (a statue, a linked mobile) on this actor: a child in the entity
     * tree, drawn right after the actor. followMoves: it follows the actor's moves; linked: it is
     * taken out with the actor; faceActor: it turns the way the actor faces. No file says more of
     * the three flags than StaticAnimationElement's comments (the actor's Z and direction are kept
     * when the request gives no direction code).
     */
    public void attach(final DirectionalElement element, final boolean followMoves, final boolean linked, final boolean faceActor) {
        this.addChild(element, linked);
        element.setDrawAfter(this);
        if (followMoves) {
            this.addFollower(element);
        }
        if (faceActor) {
            // The direction is copied once here; later turns of the actor are not passed on by
            // this method.
            element.setDirection(this.getDirection());
        }
    }

    public Anm createAnimation(final String path) {
        return ActionResult.loadAnimation(path);
    }

    /** Wears the ANM and runs the delivery once it is loaded. */
    public void startAnimation(final Anm animation, final Runnable delivery) {
        this.addAnm(animation);
        // The ANM is worn at once; only the delivery waits for the load.
        this.runWhenReady(animation, delivery);
    }

    /** Plays a one-shot animation over the static one. */
    public void playOverlay(final String animation) {
        // No duplicates: playing the same one-shot twice keeps one entry, removed by one
        // removeAnimation.
        if (!this.overlayAnimations.contains(animation)) {
            this.overlayAnimations.add(animation);
        }
        this.setAnimation(animation);
    }

    /** Stops the named animation when it is playing: the static animation comes back. */
    public void stopAnimation(final String animation) {
        // Only when still playing: a newer animation started since is left alone. Null never
        // matches.
        if (animation != null && animation.equals(this.getAnimation())) {
            this.setAnimation(this.staticAnimation);
        }
    }

    public void removeAnimation(final String animation) {
        this.overlayAnimations.remove(animation);
    }

    /** The occupation the actor's look shows (its id, 0 for none). */
    public short getOccupationId() {
        return this.occupationId;
    }

    /**
     * An occupation's ANM is ready (ResultDelivery): the actor shows that occupation, its
     * animation being drawn again with the ANM.
     */
    public void onResult(final short occupationId) {
        this.occupationId = occupationId;
        this.updateAnimation();
    }

    /** Runs the command on the actor. */
    public void execute(final ActorCommand command) {
        command.execute(this);
    }

    public void updateAnimation() {
        this.markAnimationDirty();
    }

    /**
     * Shows the actor again as it now stands (after a change of weapon or equipment): its
     * equipment and its animation are drawn anew at the next frame.
     */
    public void updateDisplay() {
        this.markDirty();
        this.updateAnimation();
    }

    /**
     * Brings the actor's alpha to the given one. The frame update only raises the alpha (by
     * deltaTime / 500 a frame, up to the target), so a rise fades in from the current alpha and a
     * fall takes effect at once.
     */
    public void fadeTo(final float alpha) {
        // A lower or equal alpha is set at once, since the frame update only raises it.
        if (alpha <= this.getAlpha()) {
            this.setTargetAlpha(alpha);
        } else {
            // The rise starts from the alpha now shown, not from an earlier fade's progress.
            this.fadeProgress = this.getAlpha();
            this.targetAlpha = alpha;
        }
    }

    public String getStaticAnimation() {
        return this.staticAnimation;
    }

    public void setStaticAnimation(final String staticAnimation) {
        this.staticAnimation = staticAnimation;
    }

    public String getStaticAnimationKey() {
        return this.staticAnimationKey;
    }

    public void setStaticAnimationKey(final String staticAnimationKey) {
        this.staticAnimationKey = staticAnimationKey;
    }

    public WalkRunStyleProvider getMovementStyle() {
        return this.movementStyle;
    }

    public void setMovementStyle(final WalkRunStyleProvider movementStyle) {
        this.movementStyle = movementStyle;
        // Also sets the spatial index, which getMovementStyleProvider falls back on when no
        // provider is set.
        this.setSpatialIndex(movementStyle);
    }

    public MovementStyleProvider getMovementStyleProvider() {
        // An explicit provider wins; null falls back to the spatial index, the style
        // setMovementStyle gave.
        return this.movementStyleProvider == null ? this.getSpatialIndex() : this.movementStyleProvider;
    }

    @Override
    public void setStyleProvider(final MovementStyleProvider provider) {
        this.movementStyleProvider = provider;
    }

    public void setMovementStyleProvider(final MovementStyleProvider provider) {
        this.setStyleProvider(provider);
    }

    /** Moves with this style from now on (its applyTo gives the previous one back). */
    public void add(final MovementStyleProvider provider) {
        this.setStyleProvider(provider);
    }

    public void setTimer(final Timer timer) {
        this.timer = timer;
    }

    public Timer getTimer() {
        return this.timer;
    }

    public void clearTimer() {
        this.timer = null;
    }

    public void highlight() {
        this.highlighted = true;
        // The flag and the mobile's selection change together; isSelected reads only the flag.
        this.setSelected(true);
    }

    public void removeHighlight() {
        this.highlighted = false;
        this.setSelected(false);
    }

    public boolean isSelected() {
        return this.highlighted;
    }

    public void onFocusGained() {
        this.highlight();
    }

    public void onFocusLost() {
        this.removeHighlight();
    }

    public void show() {
        this.setVisible(true);
    }

    public void hide() {
        this.setVisible(false);
    }

    public void setActiveState(final boolean activeState) {
        this.activeState = activeState;
    }

    public boolean isActiveState() {
        return this.activeState;
    }

    public void setDisplayMode(final byte displayMode) {
        this.displayMode = displayMode;
        this.markDirty();
    }

    public byte getDisplayMode() {
        return this.displayMode;
    }

    public void setPendingRemoval(final boolean pendingRemoval) {
        this.pendingRemoval = pendingRemoval;
    }

    public boolean isPendingRemoval() {
        return this.pendingRemoval;
    }

    /** Back to the static animation, with no one-shot animation or highlight left. */
    public void resetState() {
        // Overlays are forgotten first, then the static animation replaces whichever was playing.
        this.overlayAnimations.clear();
        this.removeHighlight();
        this.setAnimation(this.staticAnimation);
    }

    /** Stops the actor: its path is dropped and it stands still. */
    public void clear() {
        this.clearPath();
        this.setAnimation(this.staticAnimation);
    }

    public void setFighter(final String fighterLabel) {
        this.fighterLabel = fighterLabel;
    }

    public String getFighter() {
        return this.fighterLabel;
    }

    public void setTarget(final String targetName) {
        this.targetName = targetName;
    }

    /** True when the actor's ANM has the named part. */
    public boolean hasElement(final String name) {
        final Anm anm = this.getAnm();
        return anm != null && anm.isLoaded() && anm.indexOf(name) >= 0;
    }

    /** Plays the targeted part's animation. */
    public void applyTarget() {
        // Nothing happens with no target, or when the ANM isn't loaded or lacks that part.
        if (this.targetName != null && this.hasElement(this.targetName)) {
            this.setAnimation(this.targetName);
        }
    }

    /** Shows (visible) or hides the named parts of the actor's ANM. */
    public void setTokens(final String[] tokens, final boolean matchAll) {
        // Null becomes the empty array, so getTokens never returns null.
        this.tokens = tokens == null ? StringUtil.EMPTY_STRINGS : tokens;
        this.matchAllTokens = matchAll;
        // Without an animator the tokens are only stored.
        if (this.getAnimator() != null) {
            this.setAnimationFlags(this.tokens, !matchAll);
        }
    }

    public String[] getTokens() {
        return this.tokens;
    }

    public boolean isMatchAllTokens() {
        return this.matchAllTokens;
    }

    /** The text the effects put on the actor: the suffix of its animation names. */
    public void putString(final String text) {
        this.text = text;
        this.setSuffix(text);
    }

    public String getText() {
        return this.text;
    }

    /** Shows the message over the actor, with its detail, in place of the one shown before. */
    public void showMessage(final String message, final String detail) {
        this.message = message;
        this.messageDetail = detail;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMessageDetail() {
        return this.messageDetail;
    }

    public int getPrimaryValue() {
        return this.primaryValue;
    }

    public void setPrimaryValue(final int primaryValue) {
        this.primaryValue = primaryValue;
    }

    public int getSecondaryValue() {
        return this.secondaryValue;
    }

    public void setSecondaryValue(final int secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    public void addStateListener(final ActorStateListener listener) {
        this.addVisibilityListener(listener);
    }

    public void removeStateListener(final ActorStateListener listener) {
        this.removeVisibilityListener(listener);
    }

    public void addListener(final ActorStateListener listener) {
        this.addVisibilityListener(listener);
    }

    public void removeListener(final ActorStateListener listener) {
        this.removeVisibilityListener(listener);
    }

    public void removeListener(final ActionCallback callback) {
        this.removeObserver(callback);
    }

    /** The listener is told each time the actor sets off along a new path (setPath). */
    public void addListener(final PathStartListener listener) {
        // Added once; a repeated add is ignored.
        if (!this.pathStartListeners.contains(listener)) {
            this.pathStartListeners.add(listener);
        }
    }

    public void removeListener(final PathStartListener listener) {
        this.pathStartListeners.remove(listener);
    }

    /**
     * Sets the path as a mobile does; when the actor sets off along it, the path start listeners
     * are told (on a copy of their list, so one may remove itself).
     */
    @Override
    public void setPath(final CellPath path, final boolean retarget, final boolean smooth) {
        super.setPath(path, retarget, smooth);
        // Told only when the mobile took this very path, not when it kept or replaced it.
        if (this.getPath() == path && !this.pathStartListeners.isEmpty()) {
            for (final PathStartListener listener : new ArrayList<PathStartListener>(this.pathStartListeners)) {
                listener.onDetach(this, path);
            }
        }
    }

    public void removeActionCallback(final ActionCallback callback) {
        this.removeObserver(callback);
    }

    /**
     * The path from the actor's cell to the goal, one neighbouring cell a step (diagonals first,
     * Direction.fromDeltas); each step's altitude is its ground's nearest to the step before
     * (WorldMap). With checkGround a step without ground or on a restricted cell makes the path
     * invalid, as does a climb or drop above the actor's jump capacity; with stopAtGoalAltitude
     * the last step takes the goal's altitude.
     */
    public MovementPath planMove(final CellPosition goal, final boolean stopAtGoalAltitude, final boolean checkGround) {
        final MovementPath path = new MovementPath();
        // A fresh position: moving it walks the plan, not the actor.
        final CellPosition cell = this.getCellPosition();
        // Only x and y end the loop; the goal's altitude matters only with stopAtGoalAltitude.
        // From (0,0) to (3,1) the steps are (1,1), (2,1), (3,1): diagonal while both deltas are
        // non-zero.
        while (!cell.isAt(goal.getX(), goal.getY())) {
            final Direction step = Direction.fromDeltas(Integer.signum(goal.getX() - cell.getX()), Integer.signum(goal.getY() - cell.getY()));
            if (step == null) {
                path.invalidate();
                // Without the break, an unknown step would leave the cell in place and loop
                // forever.
                break;
            }
            final short previous = cell.getZ();
            cell.move(step);
            final short ground = WorldMap.getNearestAltitude(cell.getX(), cell.getY(), previous);
            if (checkGround && (ground == WorldMap.NO_ALTITUDE || WorldMap.isRestricted(cell.getX(), cell.getY()) || Math.abs(ground - previous) > this.getJumpCapacity())) {
                // The path is still built to the goal, but stays invalid.
                path.invalidate();
            }
            // NO_ALTITUDE is never stored: a cell without ground keeps the previous step's
            // altitude.
            cell.setZ(ground == WorldMap.NO_ALTITUDE ? previous : ground);
            path.add(new CellPosition(cell));
        }
        // The null check covers a path without a destination; otherwise only the last step's
        // altitude changes.
        if (stopAtGoalAltitude && path.getDestination() != null) {
            path.getDestination().setZ(goal.getZ());
        }
        return path;
    }

    /**
     * Takes the actor to the end of a valid path, facing its last step; with send the move goes
     * to the game server (MoveRequestMessage); then the move listeners are told. False, the actor
     * left in place, for no path or an invalid one.
     */
    public boolean applyMovement(final MovementPath path, final boolean send) {
        if (path == null || !path.isValid()) {
            return false;
        }
        final CellPosition from = this.getCellPosition();
        final CellPosition to = path.getDestination();
        if (to == null) {
            return false;
        }
        final java.util.List<CellPosition> cells = path.getCells();
        // Facing comes from the last two cells, or from the actor's cell for a one-step path: ...,
        // (2,1), (3,1) gives the deltas (1,0).
        final CellPosition before = cells.size() > 1 ? cells.get(cells.size() - 2) : from;
        final Direction facing = Direction.fromDeltas(Integer.signum(to.getX() - before.getX()), Integer.signum(to.getY() - before.getY()));
        if (facing != null) {
            // The direction goes to the character; with no direction found, the old facing stays.
            this.character.setDirection(facing);
        }
        // Placed locally before any message, so without a connection the move still happens and
        // true is returned.
        this.setPosition(to.getX(), to.getY(), to.getZ());
        final ServerConnection connection = GameContext.getInstance().getNetworkEntity();
        if (send && connection != null) {
            final MoveRequestMessage message = new MoveRequestMessage();
            message.setEntityId(this.character.getId());
            message.setPosition(to.getX(), to.getY(), to.getZ());
            // Direction index 0 when no facing was found.
            message.setDirection((byte)(facing == null ? 0 : facing.getIndex()));
            connection.send(message);
        }
        // A copy, so a listener may remove itself while being told.
        for (final ActorMoveListener listener : new ArrayList<ActorMoveListener>(this.moveListeners)) {
            listener.onMoveEnded(this);
        }
        return true;
    }

    public void addMoveListener(final ActorMoveListener listener) {
        if (!this.moveListeners.contains(listener)) {
            this.moveListeners.add(listener);
        }
    }

    public void removeMoveListener(final ActorMoveListener listener) {
        this.moveListeners.remove(listener);
    }

    /** Other names the dimensional bag uses: the callback is told when the animation ends (addObserver). */
    public boolean addCallback(final ActionCallback callback) {
        return this.addObserver(callback);
    }

    /** Another name of addCallback (WalkAction's). */
    public boolean add(final ActionCallback callback) {
        return this.addCallback(callback);
    }

    /** Another name of addCallback (WalkAction's): told when the walk's animation ends. */
    public boolean addFinishListener(final ActionCallback callback) {
        return this.addCallback(callback);
    }

    /**
     * Sets the actor off along the path (setPath): retarget as setPath's, smooth for an actor that
     * walks on its own feet (WalkAction: one without a mount).
     */
    public void add(final CellPath path, final boolean retarget, final boolean smooth) {
        this.setPath(path, retarget, smooth);
    }

    /**
     * What times the actor's moves (WalkAction): its movement style, whose behaviour for a path
     * of some length (walk or run) gives the time of a step.
     */
    public MovementStyleProvider getMoveCalculator() {
        return this.getMovementStyleProvider();
    }

    /** Runs or stops the actor's animation (setAnimationEnabled). */
    public void setActive(final boolean active) {
        this.setAnimationEnabled(active);
    }

    /**
     * A label that follows the actor (an overhead name tag, through OverheadLayer) is placed at the
     * actor's point on the screen on each step; it stays where it was while the actor has none.
     */
    @Override
    public void onEvent(final PositionedWidget label, final int time) {
        if (this.hasScreenPosition()) {
            label.setPosition(this.getScreenX(), this.getScreenY(), 0f, 0f);
        }
    }
}
