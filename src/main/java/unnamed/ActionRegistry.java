package unnamed;

import java.util.function.Supplier;

/**
 * The kinds of context-menu actions, each with its id and the action it makes.
 * getAction (also named create, createAction and newInstance) makes a fresh action of the kind.
 */
public enum ActionRegistry {
	INTERACTIF_ACTION(1, InteractiveAction::new),
	GENERIC_INTERACTIVE_ACTION(2, MenuAction::new),
	MOVE_ITEMIZABLE_ELEMENT_ACTION(3, MoveElementAction::new),
	ROTATE_ITEMIZABLE_ELEMENT_ACTION(4, RotateAction::new),
	REPACK_ITEMIZABLE_ELEMENT_ACTION(5, InteractiveAction::new),
	SCRIPT_ACTION(6, ScriptActionTask::new),
	MANAGE_BOOKCASE(7, ManageBookcaseAction::new),
	MANAGE_EQUIPABLE_DUMMY(8, ManageEquipableDummyAction::new),
	GUILD_CREATOR_ACTION(9, GuildCreatorAction::new),
	BROWSE_FLEA_ACTION(10, InteractiveAction::new),
	MANAGE_FLEA_ACTION(11, InteractiveAction::new),
	DIMENSIONAL_BAG_ENTER_ACTION(12, InteractiveAction::new),
	DIMENSIONAL_BAG_BROWSE_FLEA_ACTION(13, InteractiveAction::new),
	MANAGE_PROTECTOR_ACTION(14, InteractiveAction::new),
	VOTE_ACTION(15, InteractiveAction::new),
	PREVIOUS_VOTE_LIST_ACTION(16, InteractiveAction::new),
	RESURRECT_PLAYER_ACTION(17, InteractiveAction::new),
	ATTEND_FIGHT(18, InteractiveAction::new),
	CHARACTER_JOIN_FIGHT_ACTION(19, InteractiveAction::new),
	CHARACTER_CAST_FIGHT_ACTION(20, InteractiveAction::new),
	CHARACTER_CAST_TRAINING_FIGHT_MODEL_ACTION(21, InteractiveAction::new),
	CHARACTER_CAST_TRAINING_WITHOUT_REPORT_FIGHT_MODEL_ACTION(22, InteractiveAction::new),
	CHARACTER_CAST_PROTECTOR_ASSAULT_FIGHT_MODEL_ACTION(23, InteractiveAction::new),
	ZAAP_OUT_ONLY(24, InteractiveAction::new);

	private final int id;
	private final Supplier<? extends Action3> factory;

	ActionRegistry(final int id, final Supplier<? extends Action3> factory) {
		this.id = id;
		this.factory = factory;
	}

	public int getId() {
		return this.id;
	}

	public Action3 getAction() {
		return this.factory.get();
	}

	public Action3 create() {
		return getAction();
	}

	public Action3 createAction() {
		return getAction();
	}

	public Action3 newInstance() {
		return getAction();
	}

	/**
	 * The kind with this id, or null when none has it.
	 */
	public static ActionRegistry fromId(final int id) {
		for (final ActionRegistry type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		return null;
	}
}
