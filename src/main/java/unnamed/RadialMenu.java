/*
 * Collects actions per target, then builds and shows a radial menu with one group for each target
 * that has at least one usable and runnable action. Targets are highlighted as the user moves
 * between groups. Callers register entries with addActionSet or addActions, which share one
 * counter, so each index lives in exactly one of the two action maps, and then call display. hide,
 * or a widget removal request, ends the session and unhighlights every target.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.awt.Point;

import org.apache.log4j.Logger;

public class RadialMenu implements ElementFilterListener {
    private static final Logger logger;
    private final ShortObjectMap<WorldEntity> targets;
    private final ShortObjectMap<ActionSet> actionSets;
    private final ShortObjectMap<ContextMenuAction[]> actionArrays;
    /**
     * Maps each menu group index to the target whose actions started that group; it is rebuilt on
     * each display.
     */
    private ShortObjectMap<WorldEntity> groupTargets;
    /**
     * The next key for targets and for both action maps, so keys run from 0 to count-1 with no
     * gaps.
     */
    private short count;
    /**
     * The group index that was current before the latest group-change event, kept so its target
     * can be unhighlighted.
     */
    private int lastGroupIndex;
    private MruElement radialMenu;

    public RadialMenu() {
        super();
        this.targets = new ShortObjectMap<WorldEntity>();
        this.actionSets = new ShortObjectMap<ActionSet>();
        this.actionArrays = new ShortObjectMap<ContextMenuAction[]>();
        this.groupTargets = new ShortObjectMap<WorldEntity>();
        this.count = 0;
        this.lastGroupIndex = 0;
        this.radialMenu = null;
    }

    public void display() {
        this.radialMenu = Translator.getInstance().createMru();
        this.groupTargets = new ShortObjectMap<WorldEntity>();
        this.radialMenu.addEventListener(DragType.UNIVERSAL_RADIAL_MENU_GROUP_CHANGED, this, true);
        this.radialMenu.addEventListener(DragType.WIDGET_REMOVAL_REQUESTED, this, false);
        if (this.actionSets != null && this.actionSets.size() > 0) {
            // The radius comes only from the last action set that was added.
            this.radialMenu.setRadius(this.actionSets.getAt(this.actionSets.size() - 1).getRadius());
        } else {
            this.radialMenu.setRadius(0);
        }
        WorldEntity targetChosen = null;
        for (short i = 0; i < this.targets.size(); ++i) {
            boolean firstVisibleAction = false;
            final ActionSet actionSet = this.actionSets.get(i);
            if (actionSet != null) {
                final ContextMenuAction[] actions = actionSet.getActions();
                if (actions != null) {
                    // In this branch the first target with a non-null action array is chosen, even
                    // if none of its actions end up visible.
                    if (targetChosen == null) {
                        targetChosen = this.targets.get(i);
                    }
                    for (int j = 0; j < actions.length; ++j) {
                        final ContextMenuAction action = actions[j];
                        action.setActionSet(actionSet);
                        boolean usable = false;
                        // A thrown exception is logged and treated as false, so one failing action
                        // hides only itself.
                        try {
                            usable = action.isUsable();
                        } catch (Exception e) {
                            RadialMenu.logger.error("Exception lev\u00e9e en d\u00e9terminant si l'action " + action.getClass().getSimpleName() + " est usable", e);
                        }
                        boolean runnable = false;
                        try {
                            runnable = action.isRunnable();
                        } catch (Exception e) {
                            RadialMenu.logger.error("Exception lev\u00e9e en d\u00e9terminant si l'action " + action.getClass().getSimpleName() + " est runnable", e);
                        }
                        if (usable && runnable) {
                            // A group starts at a target's first visible action. groupTargets
                            // takes the next index, so group numbers match the order in which
                            // groups are opened.
                            if (!firstVisibleAction) {
                                this.radialMenu.startGroup();
                                this.groupTargets.put((short) this.groupTargets.size(), this.targets.get(i));
                                firstVisibleAction = true;
                            }
                            this.radialMenu.addItem(null, action.getTooltip(), action.getIcon(), null, action.getStyle(), action.getPriority(), new OnTriggerRunAction2(this, action), action.isEnabled());
                        }
                    }
                    // Display clears the set's dirty flag once its actions have been offered.
                    if (actionSet.isDirty()) {
                        actionSet.clearDirty();
                    }
                }
            } else {
                // Entries added with addActions have no ActionSet. Here isUsable and isRunnable
                // run without a catch, and the target is chosen only once one of its actions is
                // visible.
                final ContextMenuAction[] actions = this.actionArrays.get(i);
                if (actions != null) {
                    final WorldEntity target = this.targets.get(i);
                    for (final ContextMenuAction action2 : actions) {
                        if (action2.isUsable() && action2.isRunnable()) {
                            if (targetChosen == null) {
                                targetChosen = target;
                            }
                            if (!firstVisibleAction) {
                                this.radialMenu.startGroup();
                                this.groupTargets.put((short) this.groupTargets.size(), target);
                                firstVisibleAction = true;
                            }
                            final InteractiveScene camera = WakfuClientInstance.getInstance().getWorldCamera();
                            final Hit r = ProjectionUtils.toCameraWithOffset(camera, target.getWorldX(), target.getWorldY(), target.getAltitude() + target.getVerticalOffset());
                            new Point((int) r.x, (int) r.y);
                            this.radialMenu.addItem(null, action2.getTooltip(), action2.getIcon(), null, action2.getStyle(), action2.getPriority(), new OnTriggerRunAction(this, action2), action2.isEnabled());
                        }
                    }
                }
            }
        }
        // The sound and the menu appear only when at least one group was started; with no visible
        // actions nothing is shown.
        if (this.radialMenu.getGroupSize() > 0) {
            GameSoundManager.getInstance().playGuiSound(600072L);
            Point point = null;
            if (point != null) {
                Translator.getInstance().showMruAt(this.radialMenu, point.x, point.y);
            } else {
                Translator.getInstance().showMru(this.radialMenu);
            }
        }
        if (targetChosen != null && targetChosen.isHighlightable()) {
            HighlightHelper.highlightOffset(targetChosen);
        }
    }

    /**
     * Null or empty action sets are dropped without using a counter value.
     */
    public void addActionSet(final ActionSet actionSet, final WorldEntity target) {
        final ContextMenuAction[] actions = actionSet.getActions();
        if (actions == null || actions.length == 0) {
            return;
        }
        this.targets.put(this.count, target);
        this.actionSets.put(this.count, actionSet);
        ++this.count;
    }

    /**
     * Unlike addActionSet, this stores the array even when it is null or empty; display then skips
     * it.
     */
    public void addActions(final ContextMenuAction[] actions, final WorldEntity target) {
        this.targets.put(this.count, target);
        this.actionArrays.put(this.count, actions);
        ++this.count;
    }

    public final int getActionSetCount() {
        return this.actionSets.size();
    }

    public final ActionSet getActionSet(final int i) {
        return this.actionSets.getAt(i);
    }

    /**
     * True once either kind of entry has been added, even if none of its actions would be visible.
     */
    public final boolean isDisplayable() {
        return this.actionSets.size() > 0 || this.actionArrays.size() > 0;
    }

    public void hide() {
        // Does nothing when no menu is open, for example before display or after an earlier hide.
        if (this.radialMenu == null) {
            return;
        }
        this.radialMenu.dispose();
        this.radialMenu = null;
        this.cleanUp();
    }

    private void cleanUp() {
        // Detaches this menu from MenuTargetSelector and unhighlights every registered target, not
        // only the group targets.
        MenuTargetSelector.getInstance().setTargetMenu((RadialMenu) null);
        for (short i = 0; i < this.targets.size(); ++i) {
            final WorldEntity target = this.targets.get(i);
            if (target != null) {
                target.unhighlight();
            }
        }
    }

    @Override
    public boolean accepts(final ActionEvent e) {
        if (e.getEventType() == DragType.UNIVERSAL_RADIAL_MENU_GROUP_CHANGED) {
            final RadialGroupChangedEvent groupEvent = (RadialGroupChangedEvent) e;
            // A group index past the known groups skips the new highlight but still unhighlights
            // the previous group's target.
            if (groupEvent.getGroupIndex() < this.groupTargets.size()) {
                final WorldEntity target = this.groupTargets.get((short) groupEvent.getGroupIndex());
                if (target != null && target.isHighlightable()) {
                    HighlightHelper.highlightOffset(target);
                }
            }
            final WorldEntity lastTarget = this.groupTargets.get((short) this.lastGroupIndex);
            if (lastTarget != null) {
                lastTarget.unhighlight();
            }
            this.lastGroupIndex = groupEvent.getGroupIndex();
        }
        if (e.getEventType() == DragType.WIDGET_REMOVAL_REQUESTED) {
            this.cleanUp();
        }
        // Every event is reported as accepted.
        return true;
    }

    static {
        logger = Logger.getLogger(RadialMenu.class);
    }
}
