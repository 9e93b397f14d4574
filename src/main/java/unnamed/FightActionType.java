/*
 * Maps each fight event type to a byte code given in its constant declaration. Codes run from 0 to
 * 70 in declaration order, with no code repeated.
 */
package unnamed;

/**
 * This enumeration defines the fight event types, each with a byte code.
 */
public enum FightActionType {
    /**
     * Codes follow declaration order, so for every constant here ordinal() equals the code. A new
     * constant needs a code that fits in a byte.
     */
    SPELL_CAST(0),
    CARD_USE(1),
    CLOSE_COMBAT(2),
    EFFECT_EXECUTION(3),
    TACKLE(4),
    CHANGE_ACTIVITY(5),
    FIGHT_END(6),
    CHANGE_DIRECTION(7),
    MOVE(8),
    EFFEC_AREA_ACTION(9),
    TURN_END(10),
    TURN_START(11),
    NEW_TABLE_TURN(12),
    ITEM_DROP(13),
    ITEM_PICKED_UP_BY_OTHER(14),
    ITEM_PICKED_UP(15),
    FIGHTER_SUMMONED(16),
    FIGHTER_UNSUMMONED(17),
    EFFECT_AREA_SPAWN(18),
    EFFECT_AREA_DESPAWN(19),
    ITEM_USE(20),
    EFFECT_APPLICATION(21),
    EFFECT_UNAPPLICATION(22),
    ANIMATION(23),
    SET_BATTLE_GROUND_BORDER(24),
    MOVE_CHARACTER(25),
    TELEPORT_CHARACTER(26),
    DISPLAY_APS_ON_CHARACTER(27),
    DISPLAY_TEAM_CIRCLE(28),
    DISPLAY_CROSS_SWORD(29),
    DISPLAY_FIGHT_INTERFACE_MESSAGE(30),
    DISPLAY_LIGHT_CIRCLE(31),
    HIDE_INTERACTIF_ELEMENT(32),
    LOOK_AT_THE_FOE(33),
    PLAY_ANIMATION(34),
    PUSH_FRAME(35),
    START_PLACEMENT(36),
    TAUNT(37),
    HIDE_EXTERNAL_CHARACTER(38),
    START_ACTION(39),
    END_PLACEMENT(40),
    INVISIBLE_DETECTED(41),
    FIGHT_REPORT(42),
    UPDATE_WALLET(43),
    INTERACTIVE_ELEMENT_UPDATE(44),
    OCCUPATION_MODIFICATION(45),
    CHAT_MESSAGE(46),
    XP_GAIN(47),
    FIGHT_DESPAWN(48),
    SKILL_OR_SPELL_XP_GAIN(49),
    FIGHTER_SPEAK(50),
    HEALTH_SYNC(51),
    FIGHTER_FLED(52),
    DELAYED_ACTOR_MOVEMENT(53),
    ADD_ITEM_TO_TEMPORARY_INVENTORY(54),
    SET_POSITION(55),
    FIGHT_CREATION(56),
    MOVE_SEVERAL_CHARACTER_ACTION(57),
    FIGHT_CREATION_ACTION_SEQUENCE_EXECUTE(58),
    FROM_SCRIPT_ACTION(59),
    FIGHT_CLEANUP_ACTION(60),
    AWAITED_FIGHTERS_NOTIFICATION(61),
    JOIN_FIGHT(62),
    POINT_EFFECT_SELECTION_ACTIVATION(63),
    ACTOR_DESPAWN(64),
    MOVER_HIT_INVISIBLE_FIGHTER(65),
    WAKFU_GAUGE_MODIFICATION(66),
    POINT_EFFECT_SELECTED_NOTIFICATION(67),
    LEAVE_SPECTATOR_MODE(68),
    UNAPPLY_SKIN_ACTION(69),
    SPELL_CAST_NOTIFICATION(70);

    /**
     * Stored as a byte because the constructor casts the int. A value above 127 would wrap to a
     * negative code, which none of the values from 0 to 70 do.
     */
    private final byte code;

    FightActionType(int code) {
        this.code = (byte) code;
    }

    /**
     * Returns the same stored byte as getCode.
     */
    public byte getId() {
        return this.getCode();
    }

    public byte getCode() {
        return code;
    }

}
