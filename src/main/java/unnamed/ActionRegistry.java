package unnamed;

import java.lang.reflect.Constructor;

import org.apache.log4j.Logger;

/**
 * The kinds of context-menu actions, each with its id and the action it makes.
 * getAction (also named create, createAction and newInstance) makes a fresh action of the kind.
 * <p>
 * Each kind names the class of its action (in this package) rather than linking to it, so that
 * ContextMenuAction and every element that offers actions do not depend on all the action classes: the
 * class is looked up the first time an action of the kind is made.
 */
public enum ActionRegistry {
	/**
	 * Ids run 1 to 24 in declaration order; fromId looks them up.
	 */
	INTERACTIF_ACTION(1, "InteractiveAction"),
	GENERIC_INTERACTIVE_ACTION(2, "MenuAction"),
	MOVE_ITEMIZABLE_ELEMENT_ACTION(3, "MoveElementAction"),
	ROTATE_ITEMIZABLE_ELEMENT_ACTION(4, "RotateAction"),
	/**
	 * Several kinds name the same class; each still makes its own fresh action per call.
	 */
	REPACK_ITEMIZABLE_ELEMENT_ACTION(5, "InteractiveAction"),
	SCRIPT_ACTION(6, "ScriptActionTask"),
	MANAGE_BOOKCASE(7, "ManageBookcaseAction"),
	MANAGE_EQUIPABLE_DUMMY(8, "ManageEquipableDummyAction"),
	GUILD_CREATOR_ACTION(9, "GuildCreatorAction"),
	BROWSE_FLEA_ACTION(10, "InteractiveAction"),
	MANAGE_FLEA_ACTION(11, "InteractiveAction"),
	DIMENSIONAL_BAG_ENTER_ACTION(12, "InteractiveAction"),
	DIMENSIONAL_BAG_BROWSE_FLEA_ACTION(13, "InteractiveAction"),
	MANAGE_PROTECTOR_ACTION(14, "InteractiveAction"),
	VOTE_ACTION(15, "InteractiveAction"),
	PREVIOUS_VOTE_LIST_ACTION(16, "InteractiveAction"),
	RESURRECT_PLAYER_ACTION(17, "InteractiveAction"),
	ATTEND_FIGHT(18, "InteractiveAction"),
	CHARACTER_JOIN_FIGHT_ACTION(19, "InteractiveAction"),
	CHARACTER_CAST_FIGHT_ACTION(20, "CastFightAction"),
	CHARACTER_CAST_TRAINING_FIGHT_MODEL_ACTION(21, "InteractiveAction"),
	CHARACTER_CAST_TRAINING_WITHOUT_REPORT_FIGHT_MODEL_ACTION(22, "InteractiveAction"),
	CHARACTER_CAST_PROTECTOR_ASSAULT_FIGHT_MODEL_ACTION(23, "InteractiveAction"),
	ZAAP_OUT_ONLY(24, "InteractiveAction");

	private static final Logger logger = Logger.getLogger(ActionRegistry.class);

	private final int id;
	private final String actionClassName;
	/**
	 * Looked up once per kind, then kept; stays null while the lookup fails.
	 */
	private Constructor<? extends ContextMenuAction> constructor;

	ActionRegistry(final int id, final String actionClassName) {
		this.id = id;
		this.actionClassName = actionClassName;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * A fresh action of the kind; null (and an error in the log) when its class cannot be made.
	 */
	public ContextMenuAction getAction() {
		try {
			// A new instance on every call: actions are never shared between callers.
			return actionConstructor().newInstance();
		} catch (ReflectiveOperationException | RuntimeException e) {
			// The log names both the class and the kind, since several kinds share one class.
			logger.error("Impossible de créer l'action " + this.actionClassName + " (" + this + ")", e);
			return null;
		}
	}

	/**
	 * Synchronized per kind so two threads do not run the lookup together; a failed lookup is
	 * tried again on the next call.
	 */
	private synchronized Constructor<? extends ContextMenuAction> actionConstructor() throws ReflectiveOperationException {
		if (this.constructor == null) {
			// The class is looked up by name in this package, so renaming or moving an action
			// class breaks its kind only when it is first used.
			final Class<? extends ContextMenuAction> type = Class.forName(ActionRegistry.class.getPackage().getName() + "." + this.actionClassName).asSubclass(ContextMenuAction.class);
			final Constructor<? extends ContextMenuAction> found = type.getDeclaredConstructor();
			// Lets a constructor without public access be called.
			found.setAccessible(true);
			this.constructor = found;
		}
		return this.constructor;
	}

	public ContextMenuAction create() {
		return getAction();
	}

	public ContextMenuAction createAction() {
		return getAction();
	}

	public ContextMenuAction newInstance() {
		return getAction();
	}

	/**
	 * The kind with this id, or null when none has it.
	 */
	public static ActionRegistry fromId(final int id) {
		// Linear search; values() copies the array on each call.
		for (final ActionRegistry type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		// Unknown ids give null, not an exception: callers must check.
		return null;
	}
}
