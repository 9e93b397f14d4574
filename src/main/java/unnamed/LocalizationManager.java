/*
 * Gives the client one shared object that turns text keys into wording in the chosen language, and
 * lists the key strings that other code passes to it. getInstance builds the object on first use.
 * The constructor picks a language from a forced setting or a system property, hands the
 * translation path to the superclass, installs the default format handler and registers a listener
 * that loads the language list. Every language switch runs through setLanguage, which pushes the
 * choice out to resources, the game client, fonts, layout, formats and the character filter. The
 * lookup methods forward to the superclass, and replaceTextIcons rewrites backslash-i icon tags
 * into pixmap markup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.PropertyKey;

/**
 * Inherits the lookup machinery and the current-language state from AbstractLocalizationManager,
 * including the static instance field that getInstance reads. The class itself adds the icon-tag
 * helper, the per-language entry table, the side effects of a language switch and several hundred
 * key constants. The constructor calls the overridden setLanguage, and field initialisers such as
 * languageEntries have already run by then, because Java runs them before the constructor body.
 * Superclass constructor work, by contrast, runs before those initialisers.
 */
public class LocalizationManager extends AbstractLocalizationManager {
    /**
     * Finds icon tags made of a backslash, the letter i and one or more digits. The source literal
     * has four backslashes, which leave two in the regex, and those match one literal backslash.
     * Group 1 captures the digits greedily: in "Gain \i12 now" the match is \i12 and group 1 is
     * 12, never just 1. A lone \i, or i12 without the backslash, does not match. The pattern is
     * compiled once when the class loads and is public, so other code can reuse it; each caller
     * makes its own Matcher from it.
     */
    public static final Pattern iconTagPattern = Pattern.compile("\\\\i([0-9]+)");
    /**
     * Each ID_n constant equals the n in its own name, so code reading these gets plain numbers.
     * From here through ID_109 they are int. The numbering starts at 3 and skips 11, 17 to 19, 31,
     * 41, 42, 58 and 96, so no constant exists for those values. These are compile-time constants,
     * so other classes compile them in as literal numbers, and editing a value here only takes
     * effect in those classes after they are recompiled.
     */
    public static final int ID_3 = 3;
    public static final int ID_4 = 4;
    public static final int ID_5 = 5;
    public static final int ID_6 = 6;
    public static final int ID_7 = 7;
    public static final int ID_8 = 8;
    public static final int ID_9 = 9;
    public static final int ID_10 = 10;
    public static final int ID_12 = 12;
    public static final int ID_13 = 13;
    public static final int ID_14 = 14;
    public static final int ID_15 = 15;
    public static final int ID_16 = 16;
    public static final int ID_20 = 20;
    public static final int ID_21 = 21;
    public static final int ID_22 = 22;
    public static final int ID_23 = 23;
    public static final int ID_24 = 24;
    public static final int ID_25 = 25;
    public static final int ID_26 = 26;
    public static final int ID_27 = 27;
    public static final int ID_28 = 28;
    public static final int ID_29 = 29;
    public static final int ID_30 = 30;
    public static final int ID_32 = 32;
    public static final int ID_33 = 33;
    public static final int ID_34 = 34;
    public static final int ID_35 = 35;
    public static final int ID_36 = 36;
    public static final int ID_37 = 37;
    public static final int ID_38 = 38;
    public static final int ID_39 = 39;
    public static final int ID_43 = 43;
    public static final int ID_44 = 44;
    public static final int ID_45 = 45;
    public static final int ID_46 = 46;
    public static final int ID_47 = 47;
    public static final int ID_48 = 48;
    public static final int ID_49 = 49;
    public static final int ID_50 = 50;
    public static final int ID_51 = 51;
    public static final int ID_52 = 52;
    public static final int ID_53 = 53;
    public static final int ID_54 = 54;
    public static final int ID_55 = 55;
    public static final int ID_56 = 56;
    public static final int ID_57 = 57;
    /**
     * Declaration order differs from numeric order in a few spots: ID_40 follows ID_57, ID_105 and
     * ID_106 follow ID_81, ID_110 comes before ID_108, ID_126 and ID_127 come before ID_124, and
     * ID_134 comes before ID_130. For static final primitives set from literals, the order has no
     * effect on any value, so sorting or regrouping these lines changes nothing at run time.
     */
    public static final int ID_40 = 40;
    public static final int ID_59 = 59;
    public static final int ID_60 = 60;
    public static final int ID_61 = 61;
    public static final int ID_62 = 62;
    public static final int ID_63 = 63;
    public static final int ID_64 = 64;
    public static final int ID_65 = 65;
    public static final int ID_66 = 66;
    public static final int ID_67 = 67;
    public static final int ID_68 = 68;
    public static final int ID_69 = 69;
    public static final int ID_70 = 70;
    public static final int ID_71 = 71;
    public static final int ID_72 = 72;
    public static final int ID_73 = 73;
    public static final int ID_74 = 74;
    public static final int ID_75 = 75;
    public static final int ID_76 = 76;
    public static final int ID_77 = 77;
    public static final int ID_78 = 78;
    public static final int ID_79 = 79;
    public static final int ID_80 = 80;
    public static final int ID_81 = 81;
    public static final int ID_105 = 105;
    public static final int ID_106 = 106;
    public static final int ID_82 = 82;
    public static final int ID_83 = 83;
    public static final int ID_84 = 84;
    public static final int ID_85 = 85;
    public static final int ID_86 = 86;
    public static final int ID_87 = 87;
    public static final int ID_88 = 88;
    public static final int ID_89 = 89;
    public static final int ID_90 = 90;
    public static final int ID_91 = 91;
    public static final int ID_92 = 92;
    public static final int ID_93 = 93;
    public static final int ID_94 = 94;
    public static final int ID_95 = 95;
    public static final int ID_97 = 97;
    public static final int ID_98 = 98;
    public static final int ID_99 = 99;
    public static final int ID_100 = 100;
    public static final int ID_101 = 101;
    public static final int ID_102 = 102;
    public static final int ID_103 = 103;
    public static final int ID_104 = 104;
    public static final int ID_107 = 107;
    public static final int ID_110 = 110;
    public static final int ID_108 = 108;
    public static final int ID_109 = 109;
    /**
     * From ID_112 to ID_147 the constants are declared short rather than int. All of these values
     * fit in a short, which tops out at 32767, and they widen to int without a cast wherever an
     * int is needed. Going the other way, an int constant from the block above can be assigned to
     * a short variable without a cast, because Java narrows constant expressions that fit the
     * target type in assignments. A method parameter of type short would still need an explicit
     * cast.
     */
    public static final short ID_112 = 112;
    public static final short ID_113 = 113;
    public static final short ID_114 = 114;
    public static final short ID_115 = 115;
    public static final short ID_116 = 116;
    public static final short ID_117 = 117;
    public static final short ID_118 = 118;
    public static final short ID_119 = 119;
    public static final short ID_120 = 120;
    public static final short ID_121 = 121;
    public static final short ID_122 = 122;
    public static final short ID_123 = 123;
    public static final short ID_126 = 126;
    public static final short ID_127 = 127;
    public static final short ID_124 = 124;
    public static final short ID_125 = 125;
    /**
     * ID_128 is the first value outside the byte range of -128 to 127. A cast such as (byte)
     * ID_128 wraps to -128, and (byte) ID_147 gives -109, so from here on the values keep their
     * meaning only in short or wider types.
     */
    public static final short ID_128 = 128;
    public static final short ID_129 = 129;
    public static final short ID_134 = 134;
    public static final short ID_130 = 130;
    public static final short ID_131 = 131;
    public static final short ID_132 = 132;
    public static final short ID_133 = 133;
    public static final short ID_135 = 135;
    public static final short ID_136 = 136;
    public static final short ID_137 = 137;
    public static final short ID_138 = 138;
    public static final short ID_139 = 139;
    public static final short ID_140 = 140;
    public static final short ID_141 = 141;
    public static final short ID_142 = 142;
    public static final short ID_143 = 143;
    public static final short ID_144 = 144;
    public static final short ID_145 = 145;
    public static final short ID_146 = 146;
    public static final short ID_147 = 147;

    //Localization keys
    public static final String CONVENTION_DROP_CHAT_MESSAGE = "conventionDropChatMessage";
    /**
     * Every String constant below is a key handed as-is to getString or getStringForCount, so its
     * exact characters, case and dots are what gets looked up. Renaming the Java constant changes
     * nothing at run time, but editing its value points the code at a different entry. These are
     * compile-time constants, so classes that use them copy the text into their own compiled code
     * and see a changed value only after recompilation. Values come in three kinds: complete keys,
     * prefixes ending in a dot that need a suffix, and patterns containing %d that need numbers
     * filled in.
     */
    public static final String TEMPORARY_AMAKNA_ARCHIPELAGO_DESCRIPTION = "temporaryAmaknaArchipelagoDescription";
    /**
     * Unlike the description key above, whose value is a whole key, this one ends with a dot and
     * is only a prefix. A suffix has to be appended before lookup; for example,
     * getStringForCount(key, 2) would ask for the entry ending in Name.2. Looking up the bare
     * prefix asks for an entry whose name ends in a dot.
     */
    public static final String TEMPORARY_AMAKNA_ARCHIPELAGO_NAME = "temporaryAmaknaArchipelagoName.";
    /**
     * A prefix: the text after landMark.type. comes from the caller. With
     * getStringForCount(LAND_MARK_TYPE, 4) the key looked up is landMark.type.4. With a count of
     * -1 it becomes landMark.type.-1, because the integer is appended with its sign.
     */
    public static final String LAND_MARK_TYPE = "landMark.type.";
    public static final String DESC_LAND_MARK_PERSONAL_NOTE = "desc.landMark.personalNote";
    /**
     * This value spells landmark with a lower-case m, while LAND_MARK_TYPE and
     * DESC_LAND_MARK_PERSONAL_NOTE use landMark. The strings differ, and nothing in this class
     * changes case before a lookup, so the two spellings name different keys.
     */
    public static final String LANDMARK_GFX = "landmark.gfx";
    public static final String MAP_WORLD_POSITION_MARKER_DESTINATION = "map.worldPositionMarker.destination";
    public static final String MAP_TERRITORIES_NO_PROTECTOR = "map.territories.noProtector";
    public static final String MAP_TERRITORIES_PROTECTOR_NAME = "map.territories.protectorName";
    public static final String MAP_TERRITORIES_NO_NATION = "map.territories.noNation";
    public static final String GRAPHICAL_DIAGNOSTIC_ONGOING = "graphical.diagnostic.ongoing";
    public static final String GRAPHICAL_DIAGNOSTIC = "graphical.diagnostic";
    /**
     * graphical.diagnostic.summary. is a prefix, while GRAPHICAL_DIAGNOSTIC and
     * GRAPHICAL_DIAGNOSTIC_ONGOING are whole keys that share its stem. Appending a suffix such as
     * 3 to GRAPHICAL_DIAGNOSTIC, which has no trailing dot, would give graphical.diagnostic3,
     * which is not in the summary family.
     */
    public static final String GRAPHICAL_DIAGNOSTIC_SUMMARY = "graphical.diagnostic.summary.";
    /**
     * A prefix: the caller supplies the part after description., so
     * getStringForCount(HARDWARE_TEST_DESCRIPTION, 7) asks for hardware.test.description.7.
     * HARDWARE_TEST_COUNT just below is a complete key and takes no suffix.
     */
    public static final String HARDWARE_TEST_DESCRIPTION = "hardware.test.description.";
    public static final String HARDWARE_TEST_COUNT = "hardware.test.count";
    /**
     * worldChoice.online and worldChoice.offline are separate entries from the bare online and
     * offline keys held by ONLINE and OFFLINE further down. Changing the text of one pair leaves
     * the other pair untouched.
     */
    public static final String WORLD_CHOICE_ONLINE = "worldChoice.online";
    public static final String WORLD_CHOICE_OFFLINE = "worldChoice.offline";
    /**
     * A key pattern with two %d markers and no separator between them, so the numbers go into the
     * key itself before lookup: String.format(BREED_SKIN_DESCRIPTION_D_D, 2, 5) gives
     * breed.skinDescription.25. The hair and pupil patterns below work the same way with their own
     * stems.
     */
    public static final String BREED_SKIN_DESCRIPTION_D_D = "breed.skinDescription.%d%d";
    public static final String BREED_HAIR_DESCRIPTION_D_D = "breed.hairDescription.%d%d";
    public static final String BREED_PUPIL_DESCRIPTION_D_D = "breed.pupilDescription.%d%d";
    public static final String CHARACTER_CREATION_HAIR = "characterCreation.hair";
    public static final String CHARACTER_CREATION_SKIN = "characterCreation.skin";
    public static final String CHARACTER_CREATION_PUPIL = "characterCreation.pupil";
    /**
     * A bare single-word key with no dotted namespace. MAX, SIT, TOTAL, ALL, NONE and similar keys
     * below share one flat name space with the dotted keys. A new dotted key can never equal one
     * of them, because they contain no dot, but a new bare word can.
     */
    public static final String MAX = "max";
    public static final String LEVEL_SHORT_CUSTOM = "levelShort.custom";
    public static final String REROLL_XP_FACTOR = "rerollXp.factor";
    public static final String REROLL_XP_SOUL_DESCRIPTION = "rerollXp.soul.description";
    public static final String REROLL_XP_INFO_HAS_RIGHT = "rerollXp.info.hasRight";
    public static final String REROLL_XP_INFO_NOT_RIGHT = "rerollXp.info.notRight";
    /**
     * levelShort.customCumulable is a sibling of levelShort.custom, not a child of it. The value
     * continues the last segment in camel case instead of adding a dotted segment, so appending a
     * dot and text to LEVEL_SHORT_CUSTOM would not reach it.
     */
    public static final String LEVEL_SHORT_CUSTOM_CUMULABLE = "levelShort.customCumulable";
    public static final String REQUIRED_LEVEL_CUSTOM = "required.level.custom";
    public static final String DATE_FORMAT_HMS = "dateFormat.hms";
    public static final String DATE_FORMAT_MS = "dateFormat.ms";
    public static final String DATE_FORMAT_YEAR_MONTH_DAY_HOUR_MIN = "dateFormat.yearMonthDayHourMin";
    /**
     * A prefix for month wording: getStringForCount(REAL_MONTH, 1) asks for realMonth.1. This
     * family is separate from CALENDAR_MONTH further down, whose prefix is calendar.month., so the
     * same number reaches two different entries through the two prefixes.
     */
    public static final String REAL_MONTH = "realMonth.";
    /**
     * Most constant names mirror their values: each dot and each camel-case boundary becomes an
     * underscore, and everything is upper-cased, so chat.privateMessageTo becomes
     * CHAT_PRIVATE_MESSAGE_TO. Applying that rule usually leads from a key seen in the bundle to
     * the constant that holds it. A few names, such as STRENGTH or the _2 variants, depart from
     * the rule.
     */
    public static final String CHAT_TO = "chat.to";
    public static final String CHAT_PRIVATE_MESSAGE_TO = "chat.privateMessageTo";
    public static final String CHAT_PRIVATE_MESSAGE_FROM = "chat.privateMessageFrom";
    public static final String CHAT_FRIEND_LIST = "chat.friendList";
    public static final String CHAT_IGNORE_LIST = "chat.ignoreList";
    public static final String CONTACT_LIST_ERROR_ALREADY_IN_FRIEND_LIST = "contactList.error.alreadyInFriendList";
    public static final String CONTACT_LIST_QUESTION_FRIEND_TO_IGNORED = "contactList.question.friendToIgnored";
    public static final String CONTACT_LIST_QUESTION_IGNORED_TO_FRIEND = "contactList.question.ignoredToFriend";
    public static final String RECUSTOM_ITEM_CONFIRM_USE = "recustomItem.confirmUse";
    public static final String CHAT_ADD_TO_FRIEND_LIST = "chat.addToFriendList";
    public static final String CHAT_REMOVE_FROM_FRIEND_LIST = "chat.removeFromFriendList";
    public static final String CHAT_ADD_TO_IGNORE_LIST = "chat.addToIgnoreList";
    public static final String CHAT_REMOVE_FROM_IGNORE_LIST = "chat.removeFromIgnoreList";
    /**
     * The value keeps a capital M after the dot, partyList.MemberFormatedName, while
     * PARTY_LIST_AVAILABLE_SLOTS below continues in lower case. getString receives the text
     * unchanged, so the capital is part of the key.
     */
    public static final String PARTY_LIST_MEMBER_FORMATED_NAME = "partyList.MemberFormatedName";
    public static final String PARTY_LIST_AVAILABLE_SLOTS = "partyList.availableSlots";
    public static final String SIT = "sit";
    public static final String GROUP_PARTY_LEAVE_ACTION = "group.party.leave.action";
    public static final String PARTY_DELETE_MEMBER = "party.deleteMember";
    public static final String CHAT_HELP = "chat.help";
    public static final String CHAT_SEND_PRIVATE_MESSAGE = "chat.sendPrivateMessage";
    public static final String CHAT_PING = "chat.ping";
    /**
     * These chat.notify keys cover adding to and removing from the two contact lists, then friend
     * online and offline, title and bag view unlocks, and quest sharing. They all hang off
     * chat.notify., so searching for that stem finds the whole family.
     */
    public static final String CHAT_NOTIFY_ADD_FRIEND = "chat.notify.addFriend";
    public static final String CHAT_NOTIFY_REMOVE_FRIEND = "chat.notify.removeFriend";
    public static final String CHAT_NOTIFY_ADD_IGNORE = "chat.notify.addIgnore";
    public static final String CHAT_NOTIFY_REMOVE_IGNORE = "chat.notify.removeIgnore";
    public static final String CHAT_NOTIFY_FRIEND_ONLINE = "chat.notify.friendOnline";
    public static final String CHAT_NOTIFY_FRIEND_OFFLINE = "chat.notify.friendOffline";
    public static final String CHAT_NOTIFY_TITLE_UNLOCKED = "chat.notify.titleUnlocked";
    public static final String CHAT_NOTIFY_DIMENSIONAL_BAG_VIEW_UNLOCKED = "chat.notify.dimensionalBagViewUnlocked";
    public static final String CHAT_NOTIFY_QUEST_SHARED_WITH = "chat.notify.questSharedWith";
    public static final String CHAT_NOTIFY_QUEST_SHARED_WITH_NOBODY = "chat.notify.questSharedWithNobody";
    public static final String CHAT_NOTIFY_QUEST_SHARE_ACCEPTED = "chat.notify.questShareAccepted";
    public static final String CHAT_NOTIFY_QUEST_SHARE_REFUSED = "chat.notify.questShareRefused";
    /**
     * Segments in the challenge chat family are not uniform: chat.challenge.self.won puts a dot
     * before won, while chat.challenge.selfComplete joins self and Complete in camel case. The two
     * constants name unrelated entries.
     */
    public static final String CHAT_CHALLENGE_FAILED = "chat.challenge.failed";
    public static final String CHAT_CHALLENGE_WON = "chat.challenge.won";
    public static final String CHAT_CHALLENGE_SELF_WON = "chat.challenge.self.won";
    public static final String CHAT_CHALLENGE_SELF_COMPLETE = "chat.challenge.selfComplete";
    public static final String CHAT_CHALLENGE_QUIT_DIALOG_WITHOUT_VALID_REWARD = "chat.challenge.quitDialogWithoutValidReward";
    public static final String CHAT_CHALLENGE_CHAOS_ENDED = "chat.challenge.chaosEnded";
    public static final String CHAT_ITEM_SELF_USE = "chat.item.selfUse";
    public static final String ERROR_ITEM_ACTION_FAILED = "error.item.actionFailed";
    public static final String ITEM_ACTION_RESET_ACHIEVEMENT = "item.action.resetAchievement";
    public static final String ITEM_ACTION_RESET_ACHIEVEMENT_START = "item.action.resetAchievement.start";
    public static final String MARKET_ALREADY_BOUGHT_ENTRY = "market.alreadyBoughtEntry";
    public static final String ERROR_CHAT_FLOOD = "error.chat.flood";
    /**
     * error.chat.sms.light extends error.chat.sms with one more segment. ERROR_CHAT_SMS_LIGHT and
     * ERROR_CHAT_SMS are distinct entries, and the longer value starts with the full text of the
     * shorter one.
     */
    public static final String ERROR_CHAT_SMS_LIGHT = "error.chat.sms.light";
    public static final String ERROR_CHAT_SMS = "error.chat.sms";
    public static final String ERROR_CHAT_PRIVATE_CHAT_ALREADY_EXIST = "error.chat.privateChatAlreadyExist";
    public static final String ERROR_CHAT_PRIVATE_FIELD_EMPTY = "error.chat.privateFieldEmpty";
    /**
     * Holds exactly the same string as ERROR_CHAT_PRIVATE_CHAT_ALREADY_EXIST, so both constants
     * look up one entry and produce the same text. Java interns equal string literals, so the two
     * fields even refer to the same String object. Editing one value without the other would split
     * them into two entries.
     */
    public static final String ERROR_CHAT_PRIVATE_CHAT_ALREADY_EXIST_2 = "error.chat.privateChatAlreadyExist";
    /**
     * The architecture.* keys are complete entries, one for each server kind named in its value.
     * None of them ends in a dot, so they are always used whole.
     */
    public static final String ARCHITECTURE_GAME_SERVER = "architecture.gameServer";
    public static final String ARCHITECTURE_CONNECTION_SERVER = "architecture.connectionServer";
    public static final String ARCHITECTURE_WORLD_SERVER = "architecture.worldServer";
    public static final String ARCHITECTURE_CHAT_SERVER = "architecture.chatServer";
    public static final String ARCHITECTURE_PROXY_SERVER = "architecture.proxyServer";
    /**
     * The chat.pipeName.* keys form the largest chat family, sixteen entries from vicinity to
     * recrute. CHAT_WINDOW is declared among them, but its value, chat.window, lies outside the
     * pipeName family.
     */
    public static final String CHAT_PIPE_NAME_VICINITY = "chat.pipeName.vicinity";
    public static final String CHAT_PIPE_NAME_PRIVATE = "chat.pipeName.private";
    public static final String CHAT_WINDOW = "chat.window";
    public static final String CHAT_PIPE_NAME_GAME_ERROR = "chat.pipeName.gameError";
    public static final String CHAT_PIPE_NAME_FIGHT_INFORMATION = "chat.pipeName.fightInformation";
    public static final String CHAT_PIPE_NAME_GAME_INFORMATION = "chat.pipeName.gameInformation";
    public static final String CHAT_PIPE_NAME_GROUP = "chat.pipeName.group";
    public static final String CHAT_PIPE_NAME_GUILD = "chat.pipeName.guild";
    public static final String CHAT_PIPE_NAME_TRADE = "chat.pipeName.trade";
    public static final String CHAT_PIPE_NAME_RAID = "chat.pipeName.raid";
    public static final String CHAT_PIPE_NAME_POLITIC = "chat.pipeName.politic";
    public static final String CHAT_PIPE_NAME_EMOTE = "chat.pipeName.emote";
    public static final String CHAT_PIPE_NAME_ADMIN = "chat.pipeName.admin";
    public static final String CHAT_PIPE_NAME_ALL = "chat.pipeName.all";
    public static final String CHAT_PIPE_NAME_PERSONNAL = "chat.pipeName.personnal";
    public static final String CHAT_PIPE_NAME_TEAM = "chat.pipeName.team";
    public static final String CHAT_PIPE_NAME_RECRUTE = "chat.pipeName.recrute";
    /**
     * Both are prefixes ending in a dot, and the name and desc families take the same suffix.
     * getStringForCount with 2 on each gives antiAddictionLevel.name.2 and
     * antiAddictionLevel.desc.2, a matching pair keyed by the same number.
     */
    public static final String ANTI_ADDICTION_LEVEL_NAME = "antiAddictionLevel.name.";
    public static final String ANTI_ADDICTION_LEVEL_DESC = "antiAddictionLevel.desc.";
    public static final String SECURITY_CARD_QUESTION = "securityCard.question";
    /**
     * These three exchange keys share the exchange. stem with EXCHANGE_INVITATION and the others
     * declared further down. EXCHANGE_ERROR there is a prefix, exchange.error., and differs from
     * all three.
     */
    public static final String EXCHANGE_CASH_CHANGED = "exchange.cashChanged";
    public static final String EXCHANGE_ITEM_ADDED = "exchange.itemAdded";
    public static final String EXCHANGE_ITEM_REMOVED = "exchange.itemRemoved";
    /**
     * Values in the short-label group mix case: vitalityShort starts lower-case, while
     * STRENGTHShort, AGILITYShort and the others start with an upper-case word. Each value must
     * match its entry exactly, since nothing here changes case.
     */
    public static final String ABILITIES_AVAILABLE_POINTS = "abilities.availablePoints";
    public static final String VITALITY_SHORT = "vitalityShort";
    /**
     * The constant is named STRENGTH, without a _SHORT suffix, yet its value is STRENGTHShort, the
     * same shape as AGILITY_SHORT and the others. Code looking for a STRENGTH_SHORT constant has
     * to use this one instead.
     */
    public static final String STRENGTH = "STRENGTHShort";
    public static final String AGILITY_SHORT = "AGILITYShort";
    public static final String LUCK_SHORT = "LUCKShort";
    public static final String WISDOM_SHORT = "WISDOMShort";
    public static final String INTELLIGENCE_SHORT = "INTELLIGENCEShort";
    public static final String PLAYER_UNSTUCK = "player.unstuck";
    public static final String AVAILABLE_LOOT = "available.loot";
    /**
     * The systemNotification.* keys split by segment: shutdown has time and canceled, and
     * moderatedZone has start, stop, enter, leave, cannotChat and cannotFight. cannotChatWhenMuted
     * and instanceConfig.cannotFight hang off other segments. All the cannot... entries are
     * independent keys despite their shared wording.
     */
    public static final String SYSTEM_NOTIFICATION_SHUTDOWN_TIME = "systemNotification.shutdown.time";
    public static final String SYSTEM_NOTIFICATION_SHUTDOWN_CANCELED = "systemNotification.shutdown.canceled";
    public static final String SYSTEM_NOTIFICATION_MODERATED_ZONE_START = "systemNotification.moderatedZone.start";
    public static final String SYSTEM_NOTIFICATION_MODERATED_ZONE_STOP = "systemNotification.moderatedZone.stop";
    public static final String SYSTEM_NOTIFICATION_MODERATED_ZONE_ENTER = "systemNotification.moderatedZone.enter";
    public static final String SYSTEM_NOTIFICATION_MODERATED_ZONE_LEAVE = "systemNotification.moderatedZone.leave";
    public static final String SYSTEM_NOTIFICATION_MODERATED_ZONE_CANNOT_CHAT = "systemNotification.moderatedZone.cannotChat";
    public static final String SYSTEM_NOTIFICATION_CANNOT_CHAT_WHEN_MUTED = "systemNotification.cannotChatWhenMuted";
    public static final String SYSTEM_NOTIFICATION_MODERATED_ZONE_CANNOT_FIGHT = "systemNotification.moderatedZone.cannotFight";
    public static final String SYSTEM_NOTIFICATION_INSTANCE_CONFIG_CANNOT_FIGHT = "systemNotification.instanceConfig.cannotFight";
    /**
     * A title and message pair under connection.queued; both are complete keys and are looked up
     * separately.
     */
    public static final String CONNECTION_QUEUED_TITLE = "connection.queued.title";
    public static final String CONNECTION_QUEUED_MESSAGE = "connection.queued.message";
    /**
     * The error.connection.* family runs from worldLoading to deleteUnderModeration and resumes
     * with the nickname entries below. ERROR_WORLD_PROPERTY_TYPE is declared between them, but its
     * value, error.worldPropertyType, lies outside that family.
     */
    public static final String ERROR_CONNECTION_WORLD_LOADING = "error.connection.worldLoading";
    public static final String ERROR_CONNECTION_INVALID_LOGIN = "error.connection.invalidLogin";
    public static final String ERROR_CONNECTION_ALREADY_CONNECTED = "error.connection.alreadyConnected";
    public static final String ERROR_CONNECTION_SAVE_IN_PROGRESS = "error.connection.saveInProgress";
    public static final String ERROR_CONNECTION_CLOSED_BETA = "error.connection.closedBeta";
    public static final String ERROR_CONNECTION_LOCKED = "error.connection.locked";
    public static final String ERROR_CONNECTION_LOGIN_SERVER_DOWN = "error.connection.loginServerDown";
    public static final String ERROR_CONNECTION_TOO_MANY_CONNECTION = "error.connection.tooManyConnection";
    public static final String ERROR_CONNECTION_BANNED = "error.connection.banned";
    public static final String ERROR_CONNECTION_INVALID_PARTNER = "error.connection.invalidPartner";
    public static final String ERROR_CONNECTION_UNKNOWN = "error.connection.unknown";
    public static final String ERROR_CONNECTION_FORBIDDEN_COMMUNITY = "error.connection.forbiddenCommunity";
    /**
     * Two entries nest one segment deeper under error.connection.external. They are still complete
     * keys, not prefixes, since neither value ends in a dot.
     */
    public static final String ERROR_CONNECTION_EXTERNAL_ACCOUNT_LINKED = "error.connection.external.accountLinked";
    public static final String ERROR_CONNECTION_EXTERNAL_NO_ACCOUNT = "error.connection.external.noAccount";
    public static final String ERROR_CONNECTION_INVALID_EMAIL = "error.connection.invalidEmail";
    /**
     * OTPAuthFailed keeps its leading capitals in the value, while the other keys in this family
     * use lower camel case, so a hand-typed lookup of this key has to copy the capitals exactly.
     */
    public static final String ERROR_CONNECTION_OTP_AUTH_FAILED = "error.connection.OTPAuthFailed";
    public static final String ERROR_CONNECTION_ACCOUNT_MODERATION = "error.connection.accountModeration";
    public static final String ERROR_CONNECTION_DELETE_UNDER_MODERATION = "error.connection.deleteUnderModeration";
    public static final String ERROR_WORLD_PROPERTY_TYPE = "error.worldPropertyType";
    /**
     * Seven nickname errors follow one pattern: error.connection. plus nickname joined in camel
     * case to the reason. There is no error.connection.nickname. segment, so appending a reason to
     * a dotted prefix would not reach them.
     */
    public static final String ERROR_CONNECTION_NICKNAME_NOT_SET = "error.connection.nicknameNotSet";
    public static final String ERROR_CONNECTION_NICKNAME_INVALID_CONTENT = "error.connection.nicknameInvalidContent";
    public static final String ERROR_CONNECTION_NICKNAME_DUPLICATE = "error.connection.nicknameDuplicate";
    public static final String ERROR_CONNECTION_NICKNAME_TOO_LONG = "error.connection.nicknameTooLong";
    public static final String ERROR_CONNECTION_NICKNAME_TOO_SHORT = "error.connection.nicknameTooShort";
    public static final String ERROR_CONNECTION_NICKNAME_EQUALS_LOGIN = "error.connection.nicknameEqualsLogin";
    public static final String ERROR_CONNECTION_NICKNAME_INVALID_FORMAT = "error.connection.nicknameInvalidFormat";
    /**
     * Selection and deletion errors. error.characterSelection.updating adds a segment under
     * error.characterSelection, which is itself a complete key.
     */
    public static final String ERROR_WORLD_SELECTION = "error.worldSelection";
    public static final String ERROR_CHARACTER_SELECTION = "error.characterSelection";
    public static final String ERROR_CHARACTER_SELECTION_UPDATING = "error.characterSelection.updating";
    public static final String ERROR_CHARACTER_DELETION = "error.characterDeletion";
    public static final String ERROR_CHARACTER_CREATION = "error.characterCreation";
    /**
     * The error.characterCreation.* entries list name-check failures, one per key.
     * ERROR_CHARACTER_CREATION just above is the bare error.characterCreation entry that all of
     * them extend.
     */
    public static final String ERROR_CHARACTER_CREATION_INVALID_NAME = "error.characterCreation.invalidName";
    public static final String ERROR_CHARACTER_CREATION_TOO_MANY_CHARACTERS = "error.characterCreation.tooManyCharacters";
    public static final String ERROR_CHARACTER_CREATION_FORBIDDEN_NAME = "error.characterCreation.forbiddenName";
    public static final String ERROR_CHARACTER_CREATION_EXISTING_NAME = "error.characterCreation.existingName";
    public static final String ERROR_CHARACTER_CREATION_NAME_WITH_BAD_CASE = "error.characterCreation.nameWithBadCase";
    public static final String ERROR_CHARACTER_CREATION_INVALID_DASH_POSITION = "error.characterCreation.invalidDashPosition";
    /**
     * Unlike the chat and nation _2 constants, this one has its own value, invalidDashPosition2
     * with the digit joined on. It therefore names a separate entry from
     * ERROR_CHARACTER_CREATION_INVALID_DASH_POSITION. ERROR_CHARACTER_CREATION_BAD_CHAR_2 below
     * works the same way.
     */
    public static final String ERROR_CHARACTER_CREATION_INVALID_DASH_POSITION_2 = "error.characterCreation.invalidDashPosition2";
    public static final String ERROR_CHARACTER_CREATION_TOO_MANY_CONSONANT = "error.characterCreation.tooManyConsonant";
    public static final String ERROR_CHARACTER_CREATION_TOO_MANY_VOWEL = "error.characterCreation.tooManyVowel";
    public static final String ERROR_CHARACTER_CREATION_NAME_TOO_LONG = "error.characterCreation.nameTooLong";
    public static final String ERROR_CHARACTER_CREATION_NAME_TOO_SHORT = "error.characterCreation.nameTooShort";
    public static final String ERROR_CHARACTER_CREATION_BAD_CHAR = "error.characterCreation.badChar";
    public static final String ERROR_CHARACTER_CREATION_BAD_CHAR_2 = "error.characterCreation.badChar2";
    public static final String ERROR_CHARACTER_CREATION_TOO_MANY_CONSECUTIVE_IDENTICAL = "error.characterCreation.tooManyConsecutiveIdentical";
    public static final String ERROR_CHARACTER_CREATION_TOO_FEW_VOWEL_IN_PART = "error.characterCreation.tooFewVowelInPart";
    public static final String ERROR_CHARACTER_CREATION_TOO_FEW_CONSONANT_IN_PART = "error.characterCreation.tooFewConsonantInPart";
    public static final String ERROR_CHARACTER_CREATION_TOO_MANY_SPECIAL_IN_PART = "error.characterCreation.tooManySpecialInPart";
    public static final String ERROR_CHARACTER_CREATION_PAR_TOO_LONG = "error.characterCreation.parTooLong";
    public static final String ERROR_CHARACTER_CREATION_TOO_MANY_SPECIAL = "error.characterCreation.tooManySpecial";
    /**
     * A question and an info key for the creation screen. They use different first segments,
     * question. and info., rather than a shared characterCreation stem.
     */
    public static final String QUESTION_CHARACTER_CREATION_TUTORIAL = "question.characterCreation.tutorial";
    public static final String INFO_CHARACTER_CREATION_VALID_NAME = "info.characterCreation.validName";
    public static final String ERROR_CHALLENGE_AREA_CHALLENGE_ACTIVATED = "error.challenge.areaChallengeActivated";
    public static final String ERROR_NOT_ENOUGH_KAMAS = "error.notEnoughKamas";
    public static final String ERROR_DEPLOY_NOT_IN_BAG = "error.deploy.notInBag";
    public static final String ERROR_NOT_IN_OWN_HAVEN_WORLD = "error.notInOwnHavenWorld";
    public static final String ERROR_CANNOT_DEPLOY_MERCHANT_DISPLAY_IN_HAVEN_WORLD = "error.cannotDeployMerchantDisplayInHavenWorld";
    public static final String ERROR_KROSMASTER_COMMUNICATION = "error.krosmaster.communication";
    public static final String ERROR_ITEM_SET_SPLIT_NOT_ENOUGH_SPACE_IN_INVENTORY = "error.itemSetSplit.notEnoughSpaceInInventory";
    /**
     * Flea keys come in two orders. This one starts with flea. and ends in error, while the
     * ERROR_FLEA_* values start with error.flea. The two orders are separate namespaces.
     */
    public static final String FLEA_ADD_ERROR = "flea.add.error";
    public static final String ERROR_FLEA_INVALID_AD = "error.flea.invalidAd";
    public static final String ERROR_FLEA_FULL = "error.flea.full";
    public static final String INFO_FLEA_VALID_AD = "info.flea.validAd";
    public static final String INFO_FLEA_TYPE_AD = "info.flea.typeAd";
    public static final String INFO_FLEA_LOCKED = "info.flea.locked";
    public static final String FLEA_OF = "flea.of";
    public static final String BAG_OF = "bag.of";
    public static final String ERROR_FLEA_BUY = "error.flea.buy";
    /**
     * The last segment here is inventoryfull in lower case, while its neighbour uses
     * inventoryLocked with a capital L. Each value is looked up exactly as written.
     */
    public static final String ERROR_FLEA_BUY_INVENTORY_FULL = "error.flea.buy.inventoryfull";
    public static final String ERROR_FLEA_BUY_INVENTORY_LOCKED = "error.flea.buy.inventoryLocked";
    /**
     * The deepest key in this group: desc.mru.disconnectAndActivateOfflineFlea.empty sits under
     * the desc.mru. stem that DESC_MRU holds as a prefix, with one more segment after the action
     * word.
     */
    public static final String DESC_MRU_DISCONNECT_AND_ACTIVATE_OFFLINE_FLEA_EMPTY = "desc.mru.disconnectAndActivateOfflineFlea.empty";
    /**
     * flea.salesLog and flea.salesLog.today are a parent and a child entry; both are complete
     * keys. The two transaction keys below use their own first segments, onlineFlea and
     * offlineFlea.
     */
    public static final String FLEA_SALES_LOG = "flea.salesLog";
    public static final String FLEA_SALES_LOG_TODAY = "flea.salesLog.today";
    public static final String ONLINE_FLEA_TRANSACTION = "onlineFlea.transaction";
    public static final String OFFLINE_FLEA_TRANSACTION_SUMMARY = "offlineFlea.transactionSummary";
    public static final String ERROR_CANNOT_CHANGE_CHARACTER = "error.cannotChangeCharacter";
    /**
     * The error.chat.* entries from commandNotFound to userIgnoreYou each name one chat refusal.
     * Together with error.chat.flood and the sms keys above they share the error.chat. stem, but
     * no constant holds that stem as a prefix.
     */
    public static final String ERROR_CHAT_COMMAND_NOT_FOUND = "error.chat.commandNotFound";
    public static final String ERROR_CHAT_USER_NOT_FOUND = "error.chat.userNotFound";
    public static final String ERROR_CHAT_CHANNEL_NOT_FOUND = "error.chat.channelNotFound";
    public static final String ERROR_CHAT_MALFORMED_COMMAND = "error.chat.malformedCommand";
    public static final String ERROR_CHAT_OPERATION_NOT_PERMITED = "error.chat.operationNotPermited";
    public static final String ERROR_CHAT_TARGET_IS_YOURSELF = "error.chat.targetIsYourself";
    public static final String ERROR_CHAT_USER_IGNORE_YOU = "error.chat.userIgnoreYou";
    /**
     * error.bagFull, error.bagNotEmpty, error.sameBag and error.bagContainerFull join bag into
     * camel case after error. This differs from the dotted bag.* keys further down, such as
     * bag.forbiddenLocked.
     */
    public static final String ERROR_BAG_FULL = "error.bagFull";
    public static final String ERROR_BAG_NOT_EMPTY = "error.bagNotEmpty";
    public static final String ERROR_SAME_BAG = "error.sameBag";
    public static final String ERROR_BAG_CONTAINER_FULL = "error.bagContainerFull";
    /**
     * ERROR_UNSUPPORTED_MATERIAL_MAC is ERROR_UNSUPPORTED_MATERIAL's value with Mac appended to
     * the last segment. It is a separate entry, not a variant picked automatically; the caller
     * chooses which constant to pass.
     */
    public static final String ERROR_LOADING = "error.loading";
    public static final String ERROR_UNSUPPORTED_MATERIAL = "error.unsupportedMaterial";
    public static final String ERROR_UNSUPPORTED_MATERIAL_MAC = "error.unsupportedMaterialMac";
    /**
     * From here the errors use several leading segments: skill.error, bdd.error, plant.error,
     * inventory.error, collect.error, resource.error, action.error and occupation.error. The
     * domain of each key therefore shows in its first segment, rather than under a shared error.
     * prefix as with the connection keys above.
     */
    public static final String SKILL_ERROR_UNKNOW_SKILL = "skill.error.unknowSkill";
    public static final String BDD_ERROR = "bdd.error";
    public static final String PLANT_ERROR_ITEM_ERROR = "plant.error.itemError";
    public static final String PLANT_ERROR_GROUND_TYPE_ERROR = "plant.error.groundTypeError";
    public static final String INVENTORY_ERROR_LACK_ITEM = "inventory.error.lackItem";
    public static final String COLLECT_ERROR_ACTION_IN_PROGRESS = "collect.error.actionInProgress";
    public static final String PLANT_ERROR_PRESENT = "plant.error.present";
    public static final String COLLECT_ERROR_RESOURCE_UNAVAILABLE = "collect.error.resourceUnavailable";
    public static final String RESOURCE_ERROR_MONTER_ACTION_IN_PROGRESS = "resource.error.monterActionInProgress";
    public static final String COLLECT_ERROR_RESOURCE_OCCUPIED = "collect.error.resourceOccupied";
    public static final String COLLECT_ERROR_CANT_BE_COLLECT = "collect.error.cantBeCollect";
    public static final String ACTION_ERROR_CANT_WHILE_DEAD = "action.error.cantWhileDead";
    public static final String ACTION_ERROR_RESURRECTION_ITEM_NOT_OWNED = "action.error.resurrectionItemNotOwned";
    public static final String ACTION_ERROR_WRONG_ITEM_EQUIPED = "action.error.wrongItemEquiped";
    public static final String COLLECT_ERROR_ITEM_NOT_USABLE = "collect.error.ItemNotUsable";
    public static final String OCCUPATION_ERROR_LEVEL_REQUIRED = "occupation.error.levelRequired";
    public static final String OCCUPATION_ERROR_SKILL_REQUIRED = "occupation.error.skillRequired";
    /**
     * collect.warning.needHelp is the only warning in this run; its segment after collect is
     * warning rather than error.
     */
    public static final String COLLECT_WARNING_NEED_HELP = "collect.warning.needHelp";
    public static final String COLLECT_ERROR_CANT_JOIN = "collect.error.cantJoin";
    public static final String COLLECT_ERROR_TOO_EARLY = "collect.error.tooEarly";
    /**
     * Two collect errors nest under collect.error.npc. They are complete keys, and no constant
     * here holds the npc segment as a prefix.
     */
    public static final String COLLECT_ERROR_NPC_IN_FIGHT = "collect.error.npc.inFight";
    public static final String COLLECT_ERROR_NPC_COLLECTED = "collect.error.npc.collected";
    public static final String COLLECT_ERROR_WRONG_LEVEL = "collect.error.wrongLevel";
    /**
     * The enchant keys mix two depths: three enchant.error.* entries, and two enchant.load*
     * entries that sit directly under enchant.
     */
    public static final String ENCHANT_ERROR_WRONG_ITEM = "enchant.error.wrongItem";
    public static final String ENCHANT_ERROR_WRONG_INGREDIENT = "enchant.error.wrongIngredient";
    public static final String ENCHANT_ERROR_NO_RUNE = "enchant.error.noRune";
    public static final String ENCHANT_LOAD_TOO_IMPORTANT = "enchant.loadTooImportant";
    public static final String ENCHANT_LOAD_OUTDATED = "enchant.loadOutdated";
    public static final String PLANT_ERROR_FAILED = "plant.error.failed";
    public static final String PLANT_ERROR_GROUND_TYPE_EXCLUSIVE = "plant.error.groundTypeExclusive";
    public static final String PLANT_ERROR_CANT_PLANT_IN_ZONE = "plant.error.cantPlantInZone";
    public static final String PLANT_ERROR_TOO_MANY_IN_ZONE = "plant.error.tooManyInZone";
    public static final String PLANT_ERROR_TOO_MANY_IN_PARTITION = "plant.error.tooManyInPartition";
    public static final String PLANT_ERROR_NOT_ALLOWED = "plant.error.notAllowed";
    public static final String COLLECT_ERROR_BAD_DISTANCE = "collect.error.badDistance";
    public static final String COLLECT_ERROR_BAD_ALTITUDE = "collect.error.badAltitude";
    public static final String COLLECT_FIGHT_IN_PROGRESS = "collect.fightInProgress";
    public static final String COLLECT_ERROR_BLOCKING_RESOURCES = "collect.error.blockingResources";
    /**
     * The item.error.* keys cover equip and use refusals. cantBeEquiped and
     * cantEquipAnUnidentifiedItem are separate entries despite their overlapping wording.
     */
    public static final String ITEM_ERROR_ALREADY_IN_BAGS = "item.error.alreadyInBags";
    public static final String ITEM_ERROR_IMPOSSIBILITY_TO_EQUIP = "item.error.impossibilityToEquip";
    public static final String ITEM_ERROR_IMPOSSIBILITY_TO_USE = "item.error.impossibilityToUse";
    /**
     * question.willUnapplyState and question.willUnapplyState.2 are two entries. This _2
     * constant's value adds a dotted .2 segment, unlike the chat _2 constant, whose value
     * duplicates its partner.
     */
    public static final String QUESTION_WILL_UNAPPLY_STATE = "question.willUnapplyState";
    public static final String QUESTION_WILL_UNAPPLY_STATE_2 = "question.willUnapplyState.2";
    public static final String ITEM_ERROR_CANT_BE_EQUIPED = "item.error.cantBeEquiped";
    public static final String ITEM_ERROR_CANT_EQUIP_AN_UNIDENTIFIED_ITEM = "item.error.cantEquipAnUnidentifiedItem";
    /**
     * cantEquipPetItem and the two incompatible* keys have no namespace segment at all, unlike the
     * item.error keys around them.
     */
    public static final String CANT_EQUIP_PET_ITEM = "cantEquipPetItem";
    public static final String INCOMPATIBLE_RENT_TYPES = "incompatibleRentTypes";
    public static final String INCOMPATIBLE_ITEM_TYPES = "incompatibleItemTypes";
    public static final String ERROR_NO_RESOURCE_MAP = "error.noResourceMap";
    /**
     * fight.error.monstertoofar and fight.error.nopathtomonster are written entirely in lower
     * case, while neighbours such as fight.error.insideGroup use camel case and
     * fight.error.not.enemy.protector splits its words with dots. Each spelling is a separate key.
     */
    public static final String FIGHT_ERROR_MONSTER_TOO_FAR = "fight.error.monstertoofar";
    public static final String FIGHT_ERROR_NO_PATH_TO_MONSTER = "fight.error.nopathtomonster";
    public static final String MONSTER_ERROR_MONSTER_ACTION_FAILED = "monster.error.monsterAction.failed";
    public static final String FIGHT_ERROR_INSIDE_GROUP = "fight.error.insideGroup";
    public static final String FIGHT_ERROR_MEMBER_BUSY = "fight.error.memberBusy";
    public static final String FIGHT_ERROR_CHARACTER_IN_FIGHT = "fight.error.character.inFight";
    public static final String ERROR_CHALLENGE_RESTRICTION = "error.challenge.restriction";
    public static final String FIGHT_ERROR_NOT_ENEMY_PROTECTOR = "fight.error.not.enemy.protector";
    public static final String FIGHT_ERROR_TARGET_LEVEL_TOO_LOW = "fight.error.target.level.too.low";
    public static final String FIGHT_ERROR_CANT_BE_AGGRO = "fight.error.cant.be.aggro";
    public static final String FIGHT_ERROR_PVP_FORBIDDEN = "fight.error.pvpForbidden";
    public static final String FIGHT_ERROR_PROTECTOR_ATTACKED_TOO_RECENLTY = "fight.error.protector.attacked.too.recenlty";
    public static final String ERROR_CHAT_VIEW_MAX_REACHED = "error.chatViewMaxReached";
    public static final String FIGHT_NO_PATH_TO_BORDER = "fight.no.path.to.border";
    /**
     * Despite the _D ending, this value holds no %d, only a trailing dot, so it is a prefix.
     * String.format(PROTECTOR_SPECIALEVENT_D, 3) returns it unchanged, because String.format
     * ignores surplus arguments. The number has to be appended instead, giving
     * protector.specialevent.3.
     */
    public static final String PROTECTOR_SPECIALEVENT_D = "protector.specialevent.";
    public static final String ERROR_CHAT_KROSMOZ_FIGURE_BOUND = "error.chat.krosmozFigureBound";
    public static final String NATION_PVP_PRISONER_OF = "nation.pvp.prisonerOf";
    public static final String PVP_FIGHT_RESULT_SCORE_DELTA_DESCRIPTION = "pvp.fightResult.scoreDeltaDescription";
    /**
     * nation.vote.end is a complete key and also the stem of the nation.vote.end.result.* and
     * nation.vote.end.resultDelayed.* entries below. The three start keys each name a different
     * situation under nation.vote.start.
     */
    public static final String NATION_VOTE_END = "nation.vote.end";
    public static final String NATION_VOTE_START_CAN_BE_CANDIDATE = "nation.vote.start.can.be.candidate";
    public static final String NATION_VOTE_START_CAN_VOTE = "nation.vote.start.can.vote";
    public static final String NATION_VOTE_START_CANT_DO_ANYTHING = "nation.vote.start.cant.do.anything";
    /**
     * The nation.vote.end.result.* entries cover outcomes, one per key. The delayed outcomes
     * further down use resultDelayed, which is a sibling segment of result, not a child of it.
     */
    public static final String NATION_VOTE_END_RESULT_REELECTED = "nation.vote.end.result.reelected";
    public static final String NATION_VOTE_END_RESULT_REELECTED_BY_DEFAULT = "nation.vote.end.result.reelectedByDefault";
    public static final String NATION_VOTE_END_RESULT_ELECTED = "nation.vote.end.result.elected";
    public static final String NATION_VOTE_END_RESULT_ELECTION_LOST = "nation.vote.end.result.electionLost";
    public static final String NATION_VOTE_END_RESULT_NO_MORE_GOVERNOR = "nation.vote.end.result.noMoreGovernor";
    public static final String NATION_VOTE_END_RESULT_REELECTION_LOST = "nation.vote.end.result.reelectionLost";
    public static final String NATION_VOTE_END_RESULT_SOMEONE_ELECTED = "nation.vote.end.result.someoneElected";
    public static final String NATION_VOTE_END_RESULT_SOMEONE_REELECTED = "nation.vote.end.result.someoneReelected";
    /**
     * Same string as NATION_VOTE_END_RESULT_SOMEONE_REELECTED on the line above, so both names
     * read the one entry. As interned literals, they also share one String object.
     */
    public static final String NATION_VOTE_END_RESULT_SOMEONE_REELECTED_2 = "nation.vote.end.result.someoneReelected";
    public static final String NATION_VOTE_END_RESULT_NO_GOVERNOR = "nation.vote.end.result.noGovernor";
    public static final String NATION_VOTE_END_RESULT_DELAYED_VOTE_WON = "nation.vote.end.resultDelayed.voteWon";
    public static final String NATION_VOTE_END_RESULT_DELAYED_VOTE_LOST = "nation.vote.end.resultDelayed.voteLost";
    public static final String NATION_VOTE_END_RESULT_DELAYED_VOTE_LOST_STATUS_LOST = "nation.vote.end.resultDelayed.voteLostStatusLost";
    public static final String NATION_VOTE_END_RESULT_DELAYED_VOTE_MISSED = "nation.vote.end.resultDelayed.voteMissed";
    public static final String NATION_VOTE_START_TIME = "nation.vote.startTime";
    public static final String NATION_MARKET_PLACE_TAXES = "nation.marketPlaceTaxes";
    public static final String NATION_VOTE_NOT_LEVEL_REQUIRED = "nation.vote.not.level.required";
    public static final String NATION_NOT_ENOUGH_KAMAS_FOR_REGISTRATION = "nation.not.enough.kamas.for.registration";
    public static final String NATION_RANK_UNAUTHORIZED_FOR_REGISTRATION = "nation.rank.unauthorized.for.registration";
    public static final String NATION_RANK_UNAUTHORIZED_FOR_VOTE = "nation.rank.unauthorized.for.vote";
    public static final String NATION_RANK_UNAUTHORIZED_FOR_CHALLENGES = "nation.rank.unauthorized.for.challenges";
    public static final String NATION_CRIMINAL_IN = "nation.criminalIn";
    public static final String NATION_LAWS_CHANGED = "nation.laws.changed";
    /**
     * The nation.law.mru.* keys come in four grades, good, bad, probablyGood and probablyBad, and
     * each is a complete entry.
     */
    public static final String NATION_LAW_MRU_GOOD = "nation.law.mru.good";
    public static final String NATION_LAW_MRU_BAD = "nation.law.mru.bad";
    public static final String NATION_LAW_MRU_PROBABLY_GOOD = "nation.law.mru.probablyGood";
    public static final String NATION_LAW_MRU_PROBABLY_BAD = "nation.law.mru.probablyBad";
    public static final String NATION_CRIMINAL_VIP = "nation.criminalVip";
    public static final String NATION_PLAYER_CRIMINAL = "nation.playerCriminal";
    public static final String NATION_REMOTE_CRIMINAL = "nation.remoteCriminal";
    /**
     * The three nation.law*Deliquency keys differ only in the word before Deliquency. The spelling
     * in the values is exactly what the lookup receives.
     */
    public static final String NATION_LAW_MINOR_DELIQUENCY = "nation.lawMinorDeliquency";
    public static final String NATION_LAW_MAJOR_DELIQUENCY = "nation.lawMajorDeliquency";
    public static final String NATION_LAW_CRIME_DELIQUENCY = "nation.lawCrimeDeliquency";
    public static final String NATION_FIRST_LAW_CHANGES_CONFIRMATION = "nation.firstLawChangesConfirmation";
    public static final String NATION_LAW_CHANGES_CONFIRMATION = "nation.lawChangesConfirmation";
    public static final String NATION_CHAT_LAW = "nation.chatLaw";
    public static final String NATION_CHAT_LAW_LEAD_TO_ENEMY = "nation.chatLawLeadToEnemy";
    public static final String NATION_CHAT_ENEMY = "nation.chatEnemy";
    /**
     * changeGovernorOpinion has no nation. segment, although the keys around it do.
     */
    public static final String CHANGE_GOVERNOR_OPINION = "changeGovernorOpinion";
    public static final String NATION_OPINION_SCORE = "nation.opinionScore";
    public static final String NATION_OPINION_GOOD = "nation.opinionGood";
    public static final String NATION_OPINION_NEUTRAL = "nation.opinionNeutral";
    public static final String NATION_OPINION_BAD = "nation.opinionBad";
    public static final String TOTAL = "total";
    /**
     * The opinionReason.* entries are flat children of opinionReason with no nation. segment, even
     * though they sit among the nation keys.
     */
    public static final String OPINION_REASON_DIDNT_VOTE = "opinionReason.didntVote";
    public static final String OPINION_REASON_VOTE_RUNNING = "opinionReason.voteRunning";
    public static final String OPINION_REASON_NO_GOVERNOR = "opinionReason.noGovernor";
    public static final String ELECTION_TOTAL_VOTES = "election.totalVotes";
    public static final String ELECTION_TOTAL_CANDIDATES = "election.totalCandidates";
    public static final String ELECTION_CLOSURE_DESCRIPTION = "election.closureDescription";
    public static final String ELECTION_BALLOT_DESCRIPTION = "election.ballotDescription";
    public static final String NATION_SHORT_ELECTION_DATE = "nation.shortElectionDate";
    public static final String NATION_ALIGNMENT_NAME = "nation.alignmentName";
    /**
     * nation.desist.result.sender and nation.desist.result.receiver are a pair that differ only in
     * the last segment.
     */
    public static final String NATION_DESIST_RESULT_SENDER = "nation.desist.result.sender";
    public static final String NATION_DESIST_RESULT_RECEIVER = "nation.desist.result.receiver";
    public static final String NATION_VOTE = "nation.vote";
    public static final String NATION_VOTE_ELIGIBLE = "nation.vote.eligible";
    public static final String NATION_VOTE_ELIGIBLE_WARNING = "nation.vote.eligible.warning";
    public static final String NATION_ENTER = "nation.enter";
    public static final String NATION_ENTER_NO_NATION = "nation.enter.noNation";
    public static final String VOTE_INFORMATION_NUM_VOTES = "voteInformation.numVotes";
    public static final String NATION_VOTE_CANDIDATE_REGISTRATION_ALREADY_CANDIDATE = "nation.vote.candidateRegistration.alreadyCandidate";
    public static final String NATION_VOTE_CANDIDATE_REGISTRATION_WARNING = "nation.vote.candidateRegistration.warning";
    public static final String NATION_VOTE_CANDIDATE_REGISTRATION_ERROR = "nation.vote.candidateRegistration.error";
    public static final String NATION_VOTE_CANDIDATE_REGISTRATION_SUCCESS = "nation.vote.candidateRegistration.success";
    public static final String NATION_VOTE_VOTE_FOR_WARNING = "nation.vote.voteFor.warning";
    public static final String NATION_VOTE_VOTE_FOR_VOTE_DONE_FOR_ME = "nation.vote.voteFor.voteDoneForMe";
    public static final String NATION_VOTE_VOTE_FOR_VOTE_DONE_FOR_SOMEONE = "nation.vote.voteFor.voteDoneForSomeone";
    public static final String NATION_VOTE_DESIST_FOR_WARNING = "nation.vote.desistFor.warning";
    /**
     * The last segment uses an underscore, candidate_overhead, unlike the camel case of the
     * registration keys above, so the underscore is part of the key.
     */
    public static final String NATION_VOTE_CANDIDATE_OVERHEAD = "nation.vote.candidate_overhead";
    public static final String NATION_GOVERNOR_DESC = "nation.governorDesc";
    public static final String NATION_NO_GOVERNOR_DESC = "nation.noGovernorDesc";
    public static final String NATION_SPEECH_WARNING = "nation.speechWarning";
    public static final String NATION_GOVERNMENT_RESIGNATION_CONFIRMATION = "nation.governmentResignationConfirmation";
    public static final String NATION_GOVERNMENT_REVOKE_CONFIRMATION = "nation.governmentRevokeConfirmation";
    public static final String NATION_GOVERNMENT_NOMINATION_QUESTION = "nation.governmentNominationQuestion";
    public static final String NATION_GOVERNMENT_NOMINATION_CHAT_MESSAGE = "nation.governmentNominationChatMessage";
    public static final String NATION_GOVERNMENT_REVOKE_CHAT_MESSAGE = "nation.governmentRevokeChatMessage";
    /**
     * Eight nation.error.government* entries, all ending in ChatMessage: seven under the
     * governmentNomination stem that differ in the reason named before ChatMessage, and one under
     * governmentCandidate.
     */
    public static final String NATION_ERROR_GOVERNMENT_NOMINATION_REFUSE_CHAT_MESSAGE = "nation.error.governmentNominationRefuseChatMessage";
    public static final String NATION_ERROR_GOVERNMENT_NOMINATION_RANK_OCCUPIED_CHAT_MESSAGE = "nation.error.governmentNominationRankOccupiedChatMessage";
    public static final String NATION_ERROR_GOVERNMENT_NOMINATION_OTHER_NATION_CHAT_MESSAGE = "nation.error.governmentNominationOtherNationChatMessage";
    public static final String NATION_ERROR_GOVERNMENT_NOMINATION_ALREADY_IN_GOV_CHAT_MESSAGE = "nation.error.governmentNominationAlreadyInGovChatMessage";
    public static final String NATION_ERROR_GOVERNMENT_NOMINATION_CRITERION_FAIL_CHAT_MESSAGE = "nation.error.governmentNominationCriterionFailChatMessage";
    public static final String NATION_ERROR_GOVERNMENT_NOMINATION_NOT_ENOUGH_CITIZEN_SCORE_CHAT_MESSAGE = "nation.error.governmentNominationNotEnoughCitizenScoreChatMessage";
    public static final String NATION_ERROR_GOVERNMENT_NOMINATION_FORBIDDEN_BY_REVOKE_CHAT_MESSAGE = "nation.error.governmentNominationForbiddenByRevokeChatMessage";
    public static final String NATION_ERROR_GOVERNMENT_CANDIDATE_FORBIDDEN_BY_REVOKE_CHAT_MESSAGE = "nation.error.governmentCandidateForbiddenByRevokeChatMessage";
    /**
     * Three nation.error.diplomacy.* entries. The dotted diplomacy segment sets them apart from
     * the government errors above, which join their reason in camel case.
     */
    public static final String NATION_ERROR_DIPLOMACY_REQUEST_TOO_EARLY = "nation.error.diplomacy.requestTooEarly";
    public static final String NATION_ERROR_DIPLOMACY_ALREADY_HAS_ALLY = "nation.error.diplomacy.alreadyHasAlly";
    public static final String NATION_ERROR_DIPLOMACY_ALREADY_HAS_ALLY_REQUEST = "nation.error.diplomacy.alreadyHasAllyRequest";
    /**
     * Diplomacy actions each have a confirmation key here and a chat key below, for example
     * nation.suggestAllianceConfirmation and nation.suggestAllianceChat. allianceChat, truceChat
     * and the two refused chat keys have no confirmation partner.
     */
    public static final String NATION_SUGGEST_ALLIANCE_CONFIRMATION = "nation.suggestAllianceConfirmation";
    public static final String NATION_BREAK_ALLIANCE_CONFIRMATION = "nation.breakAllianceConfirmation";
    public static final String NATION_DECLARE_WAR_CONFIRMATION = "nation.declareWarConfirmation";
    public static final String NATION_SUGGEST_TRUCE_CONFIRMATION = "nation.suggestTruceConfirmation";
    public static final String NATION_SUGGEST_ALLIANCE_CHAT = "nation.suggestAllianceChat";
    public static final String NATION_ALLIANCE_CHAT = "nation.allianceChat";
    public static final String NATION_BREAK_ALLIANCE_CHAT = "nation.breakAllianceChat";
    public static final String NATION_DECLARE_WAR_CHAT = "nation.declareWarChat";
    public static final String NATION_SUGGEST_TRUCE_CHAT = "nation.suggestTruceChat";
    public static final String NATION_TRUCE_CHAT = "nation.truceChat";
    public static final String NATION_TRUCE_REFUSED_CHAT = "nation.truceRefusedChat";
    public static final String NATION_ALLIANCE_REFUSED_CHAT = "nation.allianceRefusedChat";
    /**
     * The vote registration keys are flat camel-case words with no dots: voteRegistration, then
     * the same word followed by each reason, and two vote* keys after them.
     */
    public static final String NATION_GOVERNOR = "nation.governor";
    public static final String VOTE_REGISTRATION = "voteRegistration";
    public static final String VOTE_REGISTRATION_LEVEL_MISS = "voteRegistrationLevelMiss";
    public static final String VOTE_REGISTRATION_KAMAS_MISS = "voteRegistrationKamasMiss";
    public static final String VOTE_REGISTRATION_WRONG_RULES = "voteRegistrationWrongRules";
    public static final String VOTE_REGISTRATION_LEVEL_AND_KAMAS_MISS = "voteRegistrationLevelAndKamasMiss";
    public static final String VOTE_WRONG_RULES = "voteWrongRules";
    public static final String VOTE_HAS_VOTED = "voteHasVoted";
    public static final String NATION_CITIZEN_NO_RANK = "nation.citizen.noRank";
    public static final String ERROR_GROUP_MEMBER_TOO_FAR = "error.group.memberTooFar";
    public static final String LOOT_CHEST_CANT_DROP = "lootChest.cantDrop";
    public static final String IE_LOOT_CHEST_IS_EMPTY = "ie.lootChestIsEmpty";
    public static final String IE_WELL_HAS_TOO_MANY_USERS = "ie.wellHasTooManyUsers";
    public static final String IE_ONLY_ONE_ACTION_BY_USER = "ie.onlyOneActionByUser";
    public static final String BAG_FORBIDDEN_OUTSIDE_MARKET = "bag.forbiddenOutsideMarket";
    public static final String BAG_FORBIDDEN_IN_ENNEMY_TERRITORY = "bag.forbiddenInEnnemyTerritory";
    public static final String BAG_FORBIDDEN_LOCKED = "bag.forbiddenLocked";
    public static final String BAG_FORBIDDEN_AT_THIS_POSITION = "bag.forbiddenAtThisPosition";
    public static final String BAG_ENTER = "bagEnter";
    public static final String BAG_LEAVE = "bagLeave";
    public static final String BAG_ENTER_OTHER = "bagEnterOther";
    public static final String IE_WRONG_RIGHTS = "ie.wrongRights";
    public static final String IE_NOT_ENOUGH_SPACE_TO_REPACK = "ie.notEnoughSpaceToRepack";
    public static final String IE_INVALID_CELL = "ie.invalidCell";
    public static final String COLLECT_SUCCESS = "collect.success";
    /**
     * The craft.table.* entries each name one table, and smithy nests one level deeper with
     * blades, tools and points. CRAFT_TABLE at the end of the run is the bare craft.table entry, a
     * separate complete key.
     */
    public static final String CRAFT_TABLE_FORESTRY = "craft.table.forestry";
    public static final String CRAFT_TABLE_HERBALIST = "craft.table.herbalist";
    public static final String CRAFT_TABLE_IMBUE = "craft.table.imbue";
    public static final String CRAFT_TABLE_MILLSTONE = "craft.table.millstone";
    public static final String CRAFT_TABLE_PHARMACOPEIA = "craft.table.pharmacopeia";
    public static final String CRAFT_TABLE_REPAIR = "craft.table.repair";
    public static final String CRAFT_TABLE_STONY = "craft.table.stony";
    public static final String CRAFT_TABLE_ENCHANT = "craft.table.enchant";
    public static final String CRAFT_TABLE_ALCHEMY = "craft.table.alchemy";
    public static final String CRAFT_TABLE_MUSHROOMING = "craft.table.mushrooming";
    public static final String CRAFT_TABLE_MINING = "craft.table.mining";
    public static final String CRAFT_TABLE_FLOWERING = "craft.table.flowering";
    public static final String CRAFT_TABLE_POISONING = "craft.table.poisoning";
    public static final String CRAFT_TABLE_JEWELRY = "craft.table.jewelry";
    public static final String CRAFT_TABLE_TAILARMORY = "craft.table.tailarmory";
    public static final String CRAFT_TABLE_SMITHY_BLADES = "craft.table.smithy.blades";
    public static final String CRAFT_TABLE_SMITHY_TOOLS = "craft.table.smithy.tools";
    public static final String CRAFT_TABLE_SMITHY_POINTS = "craft.table.smithy.points";
    public static final String CRAFT_TABLE = "craft.table";
    public static final String INVENTORY_ERROR_INGREDIENTS_NOT_FOUND = "inventory.error.ingredientsNotFound";
    public static final String CRAFT_ERROR_UNKNOW_RECIPE = "craft.error.unknowRecipe";
    public static final String CRAFT_ERROR_RECIPE_ALREADY_KNOWN = "craft.error.recipeAlreadyKnown";
    public static final String CRAFT_ERROR_BAD_LEVEL_FOR_SECRET = "craft.error.badLevelForSecret";
    public static final String CRAFT_ERROR_RECIPE_NOT_ALLOWED = "craft.error.recipeNotAllowed";
    public static final String ERROR_SEARCH_TREASURE_FAILED = "error.searchTreasureFailed";
    public static final String SEARCH_TREASURE_SUCCESS = "searchTreasureSuccess";
    public static final String ERROR_UNKNOWN = "error.unknown";
    public static final String CRAFT_ERROR_INVENTORY_FULL = "craft.error.inventoryFull";
    public static final String REPAIR_ERROR_NOT_NECESSARY = "repair.error.notNecessary";
    public static final String REPAIR_ERROR_UNREPARABLE_ITEM = "repair.error.unreparableItem";
    public static final String REPAIR_ERROR_ALREADY_IN_REPAIR = "repair.error.alreadyInRepair";
    public static final String REPAIR_ERROR_NOT_REPAIRABLE = "repair.error.notRepairable";
    public static final String REPAIR_ERROR_INVENTORY_FULL = "repair.error.inventoryFull";
    public static final String REPAIR_ERROR_BAD_LEVEL = "repair.error.badLevel";
    public static final String ERROR_MUST_BE_ON_INSTANCE_TO_USE = "error.mustBeOnInstanceToUse";
    /**
     * duration.hour is one of several keys with duration as the first segment. DURATION,
     * DURATION_INFINITE, DURATION_NOT_KNOWN and DURATION_LAST_TURN further down use the same stem.
     */
    public static final String DURATION_HOUR = "duration.hour";
    public static final String REPAIR_COST = "repair.cost";
    public static final String REPAIR_DURATION = "repair.duration";
    public static final String REPAIR_REMAINING_TIME = "repair.remainingTime";
    public static final String REPAIR_ITEM_COUNT = "repair.itemCount";
    public static final String PLAYER_GIFT_ITEM_COUNT = "playerGift.itemCount";
    public static final String PLAYER_GIFT_NUM_PER_CHARACTER = "playerGift.numPerCharacter";
    public static final String PLAYER_GIFT_NUM_PER_ACCOUNT = "playerGift.numPerAccount";
    /**
     * Like PROTECTOR_SPECIALEVENT_D, this _D name has no %d in its value. playerGift.event. is a
     * prefix that takes its number by appending, for example playerGift.event.12.
     */
    public static final String PLAYER_GIFT_EVENT_D = "playerGift.event.";
    public static final String ONLINE = "online";
    public static final String OFFLINE = "offline";
    public static final String LOADING = "loading";
    public static final String QUIT = "quit";
    public static final String DISCONNECT = "disconnect";
    public static final String OPTIONS = "options";
    public static final String MENU = "menu";
    /**
     * The progress keys join the task name to .progress, so each task's text is one complete key.
     * LOADING_PRE_LOAD is loading.preLoad, a child of the bare loading key held by LOADING above.
     */
    public static final String BACK_TO_CHARACTER_CHOICE_PROGRESS = "backToCharacterChoice.progress";
    public static final String CREATE_CHARACTER_PROGRESS = "createCharacter.progress";
    public static final String DISCONNECTION_PROGRESS = "disconnection.progress";
    public static final String LOADING_DIMENSIONAL_BAG_PROGRESS = "loadingDimensionalBag.progress";
    public static final String LOADING_WORLD_PROGRESS = "loadingWorld.progress";
    public static final String LOADING_WORLD_LIST_PROGRESS = "loadingWorldList.progress";
    public static final String LOADING_CHARACTER_LIST_PROGRESS = "loadingCharacterList.progress";
    public static final String LOADING_WAITING_WORLD_NOT_FULL_PROGRESS = "loadingWaitingWorldNotFull.progress";
    public static final String LOADING_PRE_LOAD = "loading.preLoad";
    public static final String DISCONNECTED = "disconnected";
    public static final String LOCKED = "locked";
    public static final String MAINTENANCE = "maintenance";
    /**
     * badVersion is a flat key and desc.version a dotted one; they are independent entries despite
     * the shared word.
     */
    public static final String BAD_VERSION = "badVersion";
    public static final String DESC_VERSION = "desc.version";
    public static final String POPULATION_LOW = "population.low";
    public static final String POPULATION_MEDIUM = "population.medium";
    public static final String POPULATION_HIGH = "population.high";
    public static final String CREATE = "create";
    public static final String RECUSTOM_CHANGE = "recustom.change";
    public static final String RECUSTOM_ENTER_THE_DRESSING_ROOM = "recustom.enterTheDressingRoom";
    /**
     * The contentLoader.* keys, fifty-five entries ending with havenWorldAuction, are all complete
     * keys. Most use camel case after the stem, but a few nest further with dots, such as
     * contentLoader.nation.ranks, contentLoader.citizen.rules and
     * contentLoader.timeline.buff.list.
     */
    public static final String CONTENT_LOADER_FIGHT = "contentLoader.fight";
    public static final String CONTENT_LOADER_CONSOLE = "contentLoader.console";
    public static final String CONTENT_LOADER_CHAT = "contentLoader.chat";
    public static final String CONTENT_LOADER_ANIMATIONS = "contentLoader.animations";
    public static final String CONTENT_LOADER_STATIC_EFFECT = "contentLoader.staticEffect";
    public static final String CONTENT_LOADER_SPELL = "contentLoader.spell";
    public static final String CONTENT_LOADER_SKILL = "contentLoader.skill";
    public static final String CONTENT_LOADER_ZAAP = "contentLoader.zaap";
    public static final String CONTENT_LOADER_ITEM = "contentLoader.item";
    public static final String CONTENT_LOADER_INSTANCE_INTERACTION_LEVEL = "contentLoader.instanceInteractionLevel";
    public static final String CONTENT_LOADER_NATION_BUFFS = "contentLoader.nationBuffs";
    public static final String CONTENT_LOADER_APTITUDES = "contentLoader.aptitudes";
    public static final String CONTENT_LOADER_NATION_RANKS = "contentLoader.nation.ranks";
    public static final String CONTENT_LOADER_CITIZEN_RULES = "contentLoader.citizen.rules";
    public static final String CONTENT_LOADER_CITIZEN_RANK = "contentLoader.citizen.rank";
    public static final String CONTENT_LOADER_IE_PARAMS = "contentLoader.ie.params";
    public static final String CONTENT_LOADER_CHARAC_GAIN_PER_LEVEL = "contentLoader.characGainPerLevel";
    public static final String CONTENT_LOADER_BONUS_POINT_DISTRIBUTION_TABLE = "contentLoader.bonusPointDistributionTable";
    public static final String CONTENT_LOADER_CHARAC_BOUND_BY_LEVEL_TABLE = "contentLoader.characBoundByLevelTable";
    public static final String CONTENT_LOADER_ITEM_SET = "contentLoader.itemSet";
    public static final String CONTENT_LOADER_RESOURCE = "contentLoader.resource";
    public static final String CONTENT_LOADER_KROSMOZ_FIGURE = "contentLoader.krosmozFigure";
    public static final String CONTENT_LOADER_MONSTER = "contentLoader.monster";
    public static final String CONTENT_LOADER_MONSTER_FAMILY = "contentLoader.monsterFamily";
    public static final String CONTENT_LOADER_MONSTER_FAMILY_RELATION_SHIP = "contentLoader.monsterFamilyRelationShip";
    public static final String CONTENT_LOADER_MONSTER_FAMILY_PEST = "contentLoader.monsterFamilyPest";
    public static final String CONTENT_LOADER_STATE = "contentLoader.state";
    public static final String CONTENT_LOADER_FIGHT_DEFINITION = "contentLoader.fightDefinition";
    public static final String CONTENT_LOADER_EVENT = "contentLoader.event";
    public static final String CONTENT_LOADER_RECIPE = "contentLoader.recipe";
    public static final String CONTENT_LOADER_INTERACTIVE_ELEMENT = "contentLoader.interactiveElement";
    public static final String CONTENT_LOADER_INTERACTIVE_ELEMENT_TEMPLATES = "contentLoader.interactiveElementTemplates";
    public static final String CONTENT_LOADER_SCRIPT_ACTION = "contentLoader.scriptAction";
    public static final String CONTENT_LOADER_PLAY_LIST = "contentLoader.playList";
    public static final String CONTENT_LOADER_EFFECT_GROUPS = "contentLoader.effectGroups";
    public static final String CONTENT_LOADER_TIMELINE_BUFF_LIST = "contentLoader.timeline.buff.list";
    public static final String CONTENT_LOADER_CLIMATE_BONUS = "contentLoader.climateBonus";
    public static final String CONTENT_LOADER_EMOTES = "contentLoader.emotes";
    public static final String CONTENT_LOADER_ACHIEVEMENTS = "contentLoader.achievements";
    public static final String CONTENT_LOADER_ALMANACH_ENTRY = "contentLoader.almanach.entry";
    public static final String CONTENT_LOADER_ALMANACH_DATE = "contentLoader.almanach.date";
    public static final String CONTENT_LOADER_BACKGROUND_DISPLAYS = "contentLoader.backgroundDisplays";
    public static final String CONTENT_LOADER_CENSOR = "contentLoader.censor";
    public static final String CONTENT_LOADER_MCQ = "contentLoader.mcq";
    public static final String CONTENT_LOADER_GROUND = "contentLoader.ground";
    public static final String CONTENT_LOADER_CRAFT = "contentLoader.craft";
    public static final String CONTENT_LOADER_HARDWARE_TEST = "contentLoader.hardwareTest";
    public static final String CONTENT_LOADER_HARDWARE_BENCHMARK = "contentLoader.hardwareBenchmark";
    public static final String CONTENT_LOADER_PROTECTOR_ECOSYSTEM = "contentLoader.protectorEcosystem";
    public static final String CONTENT_LOADER_NATION_COLOR = "contentLoader.nationColor";
    public static final String CONTENT_LOADER_ARCADE_DUNGEON = "contentLoader.arcadeDungeon";
    public static final String CONTENT_LOADER_TREASURE = "contentLoader.treasure";
    public static final String CONTENT_LOADER_GUILD_BONUS = "contentLoader.guildBonus";
    public static final String CONTENT_LOADER_GUILD_LEVEL = "contentLoader.guildLevel";
    public static final String CONTENT_LOADER_HAVEN_WORLD_AUCTION = "contentLoader.havenWorldAuction";
    public static final String OPTIONS_ENTER_KEYS_COMBINING = "options.enterKeysCombining";
    public static final String OPTIONS_ALPHA_MASK_ACTIVATED = "options.alphaMaskActivated";
    public static final String OPTIONS_ALPHA_MASK_DISACTIVATED = "options.alphaMaskDisactivated";
    /**
     * A prefix: the graphical preset level is appended, so
     * getStringForCount(OPTIONS_GRAPHICAL_PRESETS_LEVEL, 0) asks for
     * options.graphicalPresetsLevel.0.
     */
    public static final String OPTIONS_GRAPHICAL_PRESETS_LEVEL = "options.graphicalPresetsLevel.";
    public static final String CRAFT_RECIPE_LEVEL = "craft.recipeLevel";
    public static final String CRAFT_RECIPE_MIN_MAX = "craft.recipeMinMax";
    public static final String CRAFT_RECIPE_DURATION = "craft.recipeDuration";
    public static final String CRAFT_RECIPE_CHANCE = "craft.recipeChance";
    public static final String CRAFT_FRAME_SKILL_INFO = "craft.frame.skillInfo";
    /**
     * craft.frame.skillRank. is a prefix, while CRAFT_FRAME_SKILL_INFO above is the complete
     * craft.frame.skillInfo entry. The rank number comes from the caller.
     */
    public static final String CRAFT_FRAME_SKILL_RANK = "craft.frame.skillRank.";
    public static final String TOO_FAR_TO_INTERACT = "too.far.to.interact";
    public static final String PROTECTOR_ERROR_PROTECTOR_TOO_FAR = "protector.error.protectorTooFar";
    public static final String PROTECTOR_ERROR_NOT_ENOUGH_MONEY_TO_FIGHT = "protector.error.notEnoughMoneyToFight";
    public static final String PROTECTOR_QUESTION_ASK_MONEY_TO_FIGHT = "protector.question.askMoneyToFight";
    public static final String PROTECTOR_BUFF_DESC = "protector.buff.desc";
    public static final String PROTECTOR_TAX_DESC = "protector.tax.desc";
    public static final String PROTECTOR_BUFF_GENERIC_NAME = "protector.buff.generic.name";
    public static final String PROTECTOR_NO_BUFF = "protector.noBuff";
    public static final String PROTECTOR_NO_WILL = "protector.noWill";
    /**
     * A key pattern whose %d is filled before lookup, so String.format(STATIC_PROTECTOR_D, 5)
     * gives staticProtector.5.
     */
    public static final String STATIC_PROTECTOR_D = "staticProtector.%d";
    public static final String PROTECTOR_SECRET_NOT_FOUND = "protector.secret.notFound";
    public static final String PROTECTOR_CRAFT = "protector.craft";
    public static final String CRAFT_SELECT_RECIPE = "craft.selectRecipe";
    public static final String CRAFT_INGREDIENTS = "craft.ingredients";
    public static final String CRAFT_REQUIREMENTS = "craft.requirements";
    public static final String CRAFT_VARIANTS = "craft.variants";
    public static final String CRAFT_INVALID_INGREDIENTS = "craft.invalidIngredients";
    public static final String CRAFT_PROFICIENCY_MODIFICATION = "craft.proficiencyModification";
    public static final String CRAFT_KNOWN_RECIPE_EXECUTION_FAILURE = "craft.knownRecipeExecutionFailure";
    public static final String CRAFT_KNOWN_RECIPE_EXECUTION_SUCCESS = "craft.knownRecipeExecutionSuccess";
    public static final String CRAFT_UNKNOWN_RECIPE_EXECUTION_FAILURE = "craft.unknownRecipeExecutionFailure";
    public static final String CRAFT_UNKNOWN_RECIPE_CANT_BE_CRAFTED_HERE = "craft.unknownRecipeCantBeCraftedHere";
    public static final String CRAFT_RECIPE_DISCOVERED = "craft.recipeDiscovered";
    public static final String CRAFT_RECIPE_FORGOTTEN = "craft.recipeForgotten";
    public static final String CRAFT_JOB_LEARNT = "craft.jobLearnt";
    /**
     * craft.errorOccupation joins error into the last segment, unlike the craft.error.* keys
     * above, which put error in a segment of its own.
     */
    public static final String CRAFT_ERROR_OCCUPATION = "craft.errorOccupation";
    public static final String CRAFT_UNKNOWN = "craft.unknown";
    public static final String CRAFT_NEEDED_AT_LEVEL = "craft.neededAtLevel";
    public static final String PHOENIX_FORBIDDEN_ON_ENEMY_TERRITORY = "phoenix.forbidden.on.enemy.territory";
    public static final String COLLECT_DISABLED = "collect.disabled";
    public static final String COLLECT_NB_PLAYERS = "collect.nbPlayers";
    public static final String COLLECT_RESOURCE_ALREADY_USE_BY_PLAYER = "collect.resourceAlreadyUseByPlayer";
    public static final String IELT_USE = "ielt.use";
    public static final String SKILL_LIGHT_ON = "skillLightOn";
    public static final String SKILL_LIGHT_OFF = "skillLightOff";
    public static final String LOGON_PROGRESS = "logon.progress";
    public static final String LOGON_PROGRESS_DESC = "logon.progress.desc";
    public static final String LOGON_NO_PROXY_AVAILABLE = "logon.noProxyAvailable";
    public static final String LOGON_INVALID_CLIENT_VERSION = "logon.invalidClientVersion";
    public static final String LOGON_INVALID_FORM = "logon.invalidForm";
    /**
     * ReportBug starts with a capital R in both report keys, while bug.report.message below is all
     * lower case and dotted. These are separate families despite the shared words.
     */
    public static final String REPORT_BUG_INVALID_FORM = "ReportBug.invalidForm";
    public static final String REPORT_BUG_VALID_FORM = "ReportBug.validForm";
    public static final String BUG_REPORT_MESSAGE = "bug.report.message";
    public static final String BUG_REPORT_MESSAGE_ERROR = "bug.report.message.error";
    /**
     * The question.* keys are confirmations worded per action. Most are two-segment complete keys;
     * a few nest one segment further, such as question.activate.restat and later
     * question.socketGem.filledSlot.
     */
    public static final String QUESTION_QUIT = "question.quit";
    public static final String QUESTION_GENERATE_DEBUG_INFORMATION = "question.generateDebugInformation";
    public static final String QUESTION_DISCONNECT = "question.disconnect";
    public static final String QUESTION_GIVE_UP_FIGHT = "question.giveUpFight";
    public static final String QUESTION_REMOVE_CHARACTER = "question.removeCharacter";
    public static final String QUESTION_WHAT_IS_YOUR_MESSAGE = "question.whatIsYourMessage";
    public static final String QUESTION_CHANGE_CHARACTER = "question.changeCharacter";
    public static final String QUESTION_QUIT_FLEA_ANYWAY = "question.quitFleaAnyway";
    public static final String QUESTION_SWAP_SHORTCUTS_KEY = "question.swapShortcutsKey";
    public static final String QUESTION_CONFIRM_CLOSE_OPTIONS_WITH_CHANGES = "question.confirmCloseOptionsWithChanges";
    public static final String QUESTION_RESTORE_OPTIONS = "question.restoreOptions";
    public static final String QUESTION_RESTORE_CHAT_OPTIONS = "question.restoreChatOptions";
    public static final String QUESTION_RESTORE_CHAT_OPTIONS_TOO = "question.restoreChatOptionsToo";
    public static final String QUESTION_CONFIRM_BINDED_TEST = "question.confirmBindedTest";
    public static final String QUESTION_DELETE_ITEM = "question.deleteItem";
    public static final String QUESTION_THROW_AWAY_ITEM = "question.throwAwayItem";
    public static final String QUESTION_ACTIVATE_COMPANION = "question.activateCompanion";
    public static final String QUESTION_UNLINK_COMPANION = "question.unlinkCompanion";
    public static final String QUESTION_BOOST_SPELL = "question.boostSpell";
    public static final String QUESTION_CONFIRM_RECYCLE = "question.confirmRecycle";
    public static final String QUESTION_CONFIRM_IMPROVE_GEM = "question.confirmImproveGem";
    public static final String QUESTION_CONFIRM_MERGE_POWDER = "question.confirmMergePowder";
    public static final String QUESTION_CONFIRM_MERGE_GEM = "question.confirmMergeGem";
    public static final String QUESTION_CONFIRM_PURCHASE = "question.confirmPurchase";
    public static final String QUESTION_CONFIRM_PURCHASE_REPLACE = "question.confirmPurchaseReplace";
    public static final String QUESTION_CONFIRM_PURCHASE_GENERAL = "question.confirmPurchaseGeneral";
    public static final String QUESTION_CONFIRM_ALLOCATE_BUDGET = "question.confirmAllocateBudget";
    public static final String QUESTION_CONFIRM_TRANSFER_KAMAS = "question.confirmTransferKamas";
    public static final String QUESTION_CONFIRM_UNPROTECT = "question.confirmUnprotect";
    public static final String QUESTION_CONFIRM_TAX_CHANGES = "question.confirmTaxChanges";
    public static final String QUESTION_CONFIRM_LAW_CHANGES = "question.confirmLawChanges";
    public static final String QUESTION_PROTECTOR_REDITION = "question.protectorRedition";
    public static final String QUESTION_PROTECTOR_NEGOTIATION = "question.protectorNegotiation";
    public static final String QUESTION_OSA_FREE_CREATURE = "question.osaFreeCreature";
    public static final String QUESTION_FEED_PET = "question.feedPet";
    public static final String QUESTION_ACTIVATE_RESTAT = "question.activate.restat";
    public static final String QUESTION_ACTIVATE_ALL_SPELL_RESTAT = "question.activate.allSpellRestat";
    public static final String QUESTION_ACTIVATE_COMMON_APTITUDE_RESTAT = "question.activate.commonAptitudeRestat";
    public static final String INFORMATION_PROTECTOR_UNNECESSARY_REDITION = "information.protectorUnnecessaryRedition";
    public static final String INFORMATION_PROTECTOR_PURGATION_ENDED = "information.protectorPurgationEnded";
    public static final String NOTIFICATION_DECONNECTION = "notification.deconnection";
    public static final String NOTIFICATION_RESERVED_KEY = "notification.reservedKey";
    public static final String NOTIFICATION_EMPTY_FIELD = "notification.emptyField";
    public static final String NOTIFICATION_GROUP_LIMIT_REACHED = "notification.groupLimitReached";
    public static final String NOTIFICATION_RESTAT_SPELLS_SUCCESS = "notification.restatSpellsSuccess";
    public static final String NOTIFICATION_RESTAT_SPELLS_SUCCESS_SIMPLE = "notification.restatSpellsSuccessSimple";
    public static final String NOTIFICATION_RESTAT_SPELLS_FAIL = "notification.restatSpellsFail";
    public static final String ERROR_IMPOSSIBLE_DURING_EXCHANGE = "error.impossibleDuringExchange";
    public static final String ERROR_IMPOSSIBLE_DURING_FIGHT = "error.impossibleDuringFight";
    public static final String QUESTION_SOCKET_GEM_FILLED_SLOT = "question.socketGem.filledSlot";
    public static final String QUESTION_SOCKET_GEM_EMPTY_SLOT = "question.socketGem.emptySlot";
    public static final String ERROR_GEM_IS_TOO_LOW_LEVEL = "error.gemIsTooLowLevel";
    public static final String ERROR_CANT_SOCKET_GEM_ON_STACKED_ITEM = "error.cantSocketGemOnStackedItem";
    public static final String ERROR_CANT_SOCKET_GEM = "error.cantSocketGem";
    public static final String RECYCLE_RESULT_MESSAGE = "recycle.resultMessage";
    /**
     * A prefix for shortcut-type wording: getStringForCount(DESC_SHORTCUT_TYPE, 1) asks for
     * desc.shortcut.type.1.
     */
    public static final String DESC_SHORTCUT_TYPE = "desc.shortcut.type.";
    public static final String SPELL_DESCRIPTION_LEVEL_SHORT = "spellDescription.levelShort";
    public static final String SPELL_DESCRIPTION_ELEMENT = "spellDescription.element";
    public static final String SPELL_CAST_ONCE_PER_FIGHT = "spell.cast.oncePerFight";
    public static final String SPELL_CAST_MIN_INTERVAL = "spell.cast.minInterval";
    public static final String SPELL_CAST_MAX_PER_TURN = "spell.cast.maxPerTurn";
    public static final String SPELL_CAST_MAX_PER_TARGET = "spell.cast.maxPerTarget";
    public static final String WEAPON_SKILL_FIRST_EFFECT = "weaponSkill.firstEffect";
    public static final String WEAPON_SKILL_SECOND_EFFECT = "weaponSkill.secondEffect";
    public static final String AUTO_RAISE_MESSAGE = "autoRaiseMessage";
    public static final String DEATH_RESURRECT_MESSAGE = "death.resurrectMessage";
    public static final String DEATH_RESURRECT_AS_PRISONER_MESSAGE = "death.resurrectAsPrisonerMessage";
    public static final String DEATH_BACK_TO_PHOENIX_MESSAGE = "death.backToPhoenixMessage";
    public static final String DEATH_WAIT_FOR_RAISE = "death.waitForRaise";
    public static final String DESC_SPELL_EARTH = "desc.spellEarth";
    public static final String DESC_SPELL_WIND = "desc.spellWind";
    public static final String DESC_SPELL_FIRE = "desc.spellFire";
    public static final String DESC_SPELL_WATER = "desc.spellWater";
    public static final String DESC_SPELL_STASIS = "desc.spellStasis";
    public static final String DESC_SPELL_PHYSICAL = "desc.spellPhysical";
    public static final String DESC_SPELL_SUPPORT = "desc.spellSupport";
    public static final String DESC_GLOBAL_SPELL_LEVEL = "desc.globalSpellLevel";
    public static final String BREED_SUPPORT_SPELLS = "breedSupportSpells";
    public static final String DESC_EARTH_MASTER = "desc.earthMaster";
    public static final String DESC_WATER_MASTER = "desc.waterMaster";
    public static final String DESC_AIR_MASTER = "desc.airMaster";
    public static final String DESC_FIRE_MASTER = "desc.fireMaster";
    public static final String DESC_PHYSICAL_MASTER = "desc.physicalMaster";
    public static final String DESC_STASIS_MASTER = "desc.stasisMaster";
    public static final String DESC_SUPPORT_MASTER = "desc.supportMaster";
    /**
     * Upper-case single-word keys, WATER to SUPPORT, with WAKFU and STASIS further down. They
     * share the flat namespace with the lower-case bare words. The desc.spell* keys above say Wind
     * where this list says AIR, so the two families do not line up by name.
     */
    public static final String WATER = "WATER";
    public static final String FIRE = "FIRE";
    public static final String EARTH = "EARTH";
    public static final String AIR = "AIR";
    public static final String PHYSICAL = "PHYSICAL";
    public static final String SUPPORT = "SUPPORT";
    /**
     * Keys with near-identical names: REMAINING_DURATION is remaining.duration with a dot, while
     * REMAINING_DURATION_2 is remainingDuration in camel case, and the Short, Seconds, Minutes and
     * Hours variants extend that camel-case form. remaining.duration.turn further down extends the
     * dotted one.
     */
    public static final String DURATION = "duration";
    public static final String REMAINING_DURATION = "remaining.duration";
    public static final String REMAINING_DURATION_2 = "remainingDuration";
    public static final String REMAINING_DURATION_SHORT = "remainingDurationShort";
    public static final String REMAINING_DURATION_SECONDS = "remainingDurationSeconds";
    public static final String REMAINING_DURATION_MINUTES = "remainingDurationMinutes";
    public static final String REMAINING_DURATION_HOURS = "remainingDurationHours";
    public static final String CHRAGE_SHORT = "CHRAGEShort";
    public static final String INIT_SHORT = "INITShort";
    /**
     * The *ShortDesc keys, such as INITShortDesc, keep the upper-case stat name and append
     * ShortDesc. INIT_SHORT and INIT_SHORT_DESC are separate entries.
     */
    public static final String INIT_SHORT_DESC = "INITShortDesc";
    public static final String TACKLE_SHORT_DESC = "TACKLEShortDesc";
    public static final String DODGE_SHORT_DESC = "DODGEShortDesc";
    public static final String PERCEPTION_SHORT_DESC = "PERCEPTIONShortDesc";
    public static final String ENERGY_SHORT = "EnergyShort";
    public static final String WP_SHORT = "WPShort";
    public static final String HP_SHORT = "HPShort";
    public static final String AP_SHORT = "APShort";
    public static final String MP_SHORT = "MPShort";
    public static final String KO_TURNS_SHORT = "KOTurnsShort";
    public static final String ITEM_TWO_HANDS = "item.twoHands";
    public static final String EFFECTS = "effects";
    public static final String EFFECT_RESIST = "effect.resist";
    public static final String EFFECT_IMMUNED = "effect.immuned";
    public static final String EFFECT_WILLPOWER_RESIST = "effect.willpower.resist";
    public static final String CRITICAL = "critical";
    public static final String CRITICAL_MISS = "critical.miss";
    public static final String BOOST = "boost";
    public static final String PASSIVE = "passive";
    public static final String COST = "cost";
    public static final String RANGE = "range";
    public static final String DURATION_INFINITE = "duration.infinite";
    public static final String DURATION_NOT_KNOWN = "duration.not.known";
    public static final String DURATION_LAST_TURN = "duration.last.turn";
    public static final String REMAINING_TURNS = "remaining.turns";
    public static final String BONUS_PENALTIES_NONE = "bonusPenalties.none";
    public static final String CONNECTION_CLOSED = "connection.closed";
    public static final String CONNECTION_RETRYING = "connection.retrying";
    /**
     * The disconnection.* keys give one reason per entry, seventeen of them from spam to
     * serverFull. Each is complete, so choosing between them happens in the calling code.
     */
    public static final String DISCONNECTION_SPAM = "disconnection.spam";
    public static final String DISCONNECTION_TIMEOUT = "disconnection.timeout";
    public static final String DISCONNECTION_KICKED_BY_RECO = "disconnection.kickedByReco";
    public static final String DISCONNECTION_KICKED_BY_ADMIN = "disconnection.kickedByAdmin";
    public static final String DISCONNECTION_ACCOUNT_BANNED = "disconnection.accountBanned";
    public static final String DISCONNECTION_BANNED_BY_ADMIN = "disconnection.bannedByAdmin";
    public static final String DISCONNECTION_ARCHITECTURE_NOT_READY = "disconnection.architectureNotReady";
    public static final String DISCONNECTION_SESSION_DESTROYED = "disconnection.sessionDestroyed";
    public static final String DISCONNECTION_REMOTE_SERVER_DOES_NOT_ANSWER = "disconnection.remoteServerDoesNotAnswer";
    public static final String DISCONNECTION_SERVER_SHUTDOWN = "disconnection.serverShutdown";
    public static final String DISCONNECTION_INVALID_POSITION = "disconnection.invalidPosition";
    public static final String DISCONNECTION_OPEN_OFFLINE_FLEA = "disconnection.openOfflineFlea";
    public static final String DISCONNECTION_SERVER_ERROR = "disconnection.serverError";
    public static final String DISCONNECTION_UNKNOWN = "disconnection.unknown";
    public static final String DISCONNECTION_SYNCHRONISATION_ERROR = "disconnection.synchronisationError";
    public static final String DISCONNECTION_TIMED_SESSION_END = "disconnection.timedSessionEnd";
    public static final String DISCONNECTION_SERVER_FULL = "disconnection.serverFull";
    public static final String EXCHANGE_INVITATION = "exchange.invitation";
    public static final String EXCHANGE_PROPOSITION_ITEM_COUNT = "exchange.propositionItemCount";
    /**
     * exchangeInvitation.messageIn and exchangeInvitation.messageOut use their own first segment,
     * exchangeInvitation, rather than the exchange. stem of the neighbouring keys.
     */
    public static final String EXCHANGE_INVITATION_MESSAGE_IN = "exchangeInvitation.messageIn";
    public static final String EXCHANGE_INVITATION_MESSAGE_OUT = "exchangeInvitation.messageOut";
    /**
     * A prefix ending in a dot: the error code is appended, so getStringForCount(EXCHANGE_ERROR,
     * 4) asks for exchange.error.4.
     */
    public static final String EXCHANGE_ERROR = "exchange.error.";
    public static final String EXCHANGE_CANCELED_BY = "exchange.canceledBy";
    public static final String EXCHANGE_LOCALLY_CANCELED = "exchange.locallyCanceled";
    public static final String EXCHANGE_DECLINED_BY = "exchange.declinedBy";
    public static final String EXCHANGE_CANCELED_USER_BUSY = "exchange.canceledUserBusy";
    public static final String EXCHANGE_DONE = "exchange.done";
    public static final String EXCHANGE_UNABLE_TO_CLOSE_EQUIPMENT = "exchange.unableToCloseEquipment";
    public static final String EXCHANGE_ITEM_UNEXCHANGEABLE = "exchange.itemUnexchangeable";
    public static final String EXCHANGE_ITEM_FROM_COMPANION = "exchange.itemFromCompanion";
    public static final String EXCHANGE_WITH = "exchange.with";
    public static final String EXCHANGE_FORBIDDEN_IN_PRISON = "exchange.forbidden.in.prison";
    public static final String EXCHANGE_FAILED = "exchange.failed";
    public static final String TEMPORARY_INVENTORY_NAME = "temporaryInventory.name";
    public static final String TEMPORARY_INVENTORY_DESCR = "temporaryInventory.descr";
    public static final String TEMPORARY_INVENTORY_REALLY_MOVE = "temporaryInventory.reallyMove";
    public static final String TEMPORARY_INVENTORY_ITEM_ADDED = "temporaryInventory.itemAdded";
    public static final String TEMPORARY_INVENTORY_CLOSED = "temporaryInventory.closed";
    public static final String FIGHT_SPELL_CAST = "fight.spellCast";
    public static final String FIGHT_SPELL_CAST_SHADOW = "fight.spellCast.shadow";
    public static final String FIGHT_ITEM_USE = "fight.itemUse";
    public static final String FIGHT_CLOSE_COMBAT = "fight.closeCombat";
    public static final String FIGHT_DIE = "fight.die";
    public static final String FIGHT_DIE_FOR_COPIES = "fight.die.for.copies";
    public static final String FIGHT_END_FOR_ME = "fight.endForMe";
    public static final String FIGHT_KO = "fight.ko";
    public static final String FIGHT_RAISE = "fight.raise";
    public static final String FIGHT_CALL_FOR_HELP = "fight.callForHelp";
    public static final String FIGHT_LOCKED_BY = "fight.lockedBy";
    public static final String FIGHT_UNLOCKED_BY = "fight.unlockedBy";
    public static final String FIGHT_AUTO_LOCKED = "fight.autoLocked";
    public static final String FIGHT_LOCKED_AT_CREATION = "fight.locked.at.creation";
    public static final String FIGHT_REPORT_CELL = "fight.reportCell";
    public static final String FIGHT_HAS_RECEIVED_CELL_REPORT = "fight.hasReceivedCellReport";
    public static final String FIGHT_TACKLED = "fight.tackled";
    public static final String FIGHT_INVISIBLE_DETECTED_BY = "fight.invisible.detected.by";
    public static final String FIGHT_INVISIBLE_DETECTED = "fight.invisible.detected";
    public static final String FIGHT_WAITING_FOR = "fight.waiting.for";
    public static final String FIGHT_DROP = "fight.drop";
    public static final String FIGHT_TURN = "fight.turn";
    /**
     * fight.yourTurn.0 is a complete key that ends in the digit 0; it is not a prefix. Building
     * fight.yourTurn. plus 0 by hand would reach the same entry.
     */
    public static final String FIGHT_YOUR_TURN_0 = "fight.yourTurn.0";
    public static final String FIGHT_BEGINNING = "fight.beginning";
    public static final String FIGHT_PLACEMENT = "fight.placement";
    public static final String FIGHT_START = "fight.start";
    public static final String FIGHT_WITH = "fight.with";
    /**
     * Four fight.*.with keys, plain, pvp, nationRankedPvp and duel, which differ in the middle
     * segment; the plain one, fight.with, has no middle segment.
     */
    public static final String FIGHT_PVP_WITH = "fight.pvp.with";
    public static final String FIGHT_NATION_RANKED_PVP_WITH = "fight.nationRankedPvp.with";
    public static final String FIGHT_DUEL_WITH = "fight.duel.with";
    public static final String FIGHT_JOIN = "fight.join";
    public static final String MRU_JOIN_FIGHT_PVP = "mru.joinFight.pvp";
    /**
     * fight.giveUpFight.forbidden and fight.join.impossibleError are children of segments that no
     * constant here holds on their own. mru.joinFight.pvp starts with its own mru segment.
     */
    public static final String FIGHT_GIVE_UP_FIGHT_FORBIDDEN = "fight.giveUpFight.forbidden";
    public static final String FIGHT_JOIN_IMPOSSIBLE_ERROR = "fight.join.impossibleError";
    public static final String FIGHT_IMPOSSIBLE_BATTLEGROUND_CREATION = "fight.impossible.battleground.creation";
    public static final String FIGHT_CREATION_NO_PATH_BETWEEN_FIGHTERS = "fight.creation.no.path.between.fighters";
    public static final String FIGHT_CREATION_TARGET_BUSY = "fight.creation.target.busy";
    public static final String FIGHT_CREATION_ERROR = "fight.creation.error";
    /**
     * fight.invitation and fight.invitation.dialog are parent and child. The eight
     * fight.invitation.cancel.* entries beneath give one key per cancel reason.
     */
    public static final String FIGHT_INVITATION_DIALOG = "fight.invitation.dialog";
    public static final String FIGHT_INVITATION = "fight.invitation";
    public static final String FIGHT_INVITATION_CANCEL_UNKNOWN_ERROR = "fight.invitation.cancel.unknownError";
    public static final String FIGHT_INVITATION_CANCEL_PLAYER_REFUSED = "fight.invitation.cancel.playerRefused";
    public static final String FIGHT_INVITATION_CANCEL_PLAYER_NOT_FOUND = "fight.invitation.cancel.playerNotFound";
    public static final String FIGHT_INVITATION_CANCEL_ANOTHER_INVITATION = "fight.invitation.cancel.anotherInvitation";
    public static final String FIGHT_INVITATION_CANCEL_INITIATOR_CANCELLED = "fight.invitation.cancel.initiatorCancelled";
    public static final String FIGHT_INVITATION_CANCEL_NO_PENDING_FIGHT = "fight.invitation.cancel.noPendingFight";
    public static final String FIGHT_INVITATION_CANCEL_INITIATOR_NOT_AVAILABLE = "fight.invitation.cancel.initiatorNotAvailable";
    public static final String FIGHT_INVITATION_CANCEL_FIGHT_CREATION_IMPOSSIBLE = "fight.invitation.cancel.fightCreationImpossible";
    public static final String FIGHT_EXTRA_TURN_SCORE = "fight.extraTurn.score";
    public static final String FIGHT_TIME_POINT_BAR_NO_BONUS = "fight.timePointBar.noBonus";
    public static final String FIGHT_TIME_POINT_BAR_UNKNOWN_BONUS = "fight.timePointBar.unknownBonus";
    public static final String TIME_POINT_BONUS = "timePoint.bonus";
    public static final String FIGHT_TIMELINE_FIGHTER_DESCRIPTION = "fight.timeline.fighterDescription";
    public static final String FIGHT_ERROR_NOT_IN_FIGHT = "fight.error.notInFight";
    public static final String FIGHT_PROTECTOR_ALREADY_ENDED = "fight.protector.already.ended";
    public static final String FIGHT_PROTECTOR_FULL = "fight.protector.full";
    public static final String FIGHT_PROTECTOR_PLACEMENT_PHASE_ENDED = "fight.protector.placement.phase.ended";
    /**
     * The fight.error.join.* entries, twenty-five of them, each name one refusal reason for
     * joining a fight. no.start.placement.found splits its words with dots, where the rest use
     * camel case.
     */
    public static final String FIGHT_ERROR_JOIN_CANNOT_ATTACK = "fight.error.join.cannotAttack";
    public static final String FIGHT_ERROR_JOIN_CANNOT_BE_JOINED = "fight.error.join.cannotBeJoined";
    public static final String FIGHT_ERROR_JOIN_TARGET_NOT_IN_FIGHT = "fight.error.join.targetNotInFight";
    public static final String FIGHT_ERROR_JOIN_SELF_IN_FIGHT = "fight.error.join.selfInFight";
    public static final String FIGHT_ERROR_JOIN_ONLY_DURING_PLACEMENT = "fight.error.join.onlyDuringPlacement";
    public static final String FIGHT_ERROR_JOIN_FIGHT_LOCKED = "fight.error.join.fightLocked";
    public static final String FIGHT_ERROR_JOIN_CANNOT_WALK = "fight.error.join.cannotWalk";
    public static final String FIGHT_ERROR_JOIN_FIGHT_FULL = "fight.error.join.fightFull";
    public static final String FIGHT_ERROR_JOIN_CANT_STAKE = "fight.error.join.cantStake";
    public static final String FIGHT_ERROR_JOIN_SELF_DEAD = "fight.error.join.selfDead";
    public static final String FIGHT_ERROR_JOIN_ENTERING_DIMENSIONAL_BAG = "fight.error.join.enteringDimensionalBag";
    public static final String FIGHT_ERROR_JOIN_EXCHANGING = "fight.error.join.exchanging";
    public static final String FIGHT_ERROR_JOIN_ROLLING_LOOT = "fight.error.join.rollingLoot";
    public static final String FIGHT_ERROR_JOIN_TARGET_DEAD = "fight.error.join.targetDead";
    public static final String FIGHT_ERROR_JOIN_TARGET_NOT_IN_PARTY = "fight.error.join.targetNotInParty";
    public static final String FIGHT_ERROR_JOIN_GROUP_MEMBER_IN_OPPOSING_TEAM = "fight.error.join.groupMemberInOpposingTeam";
    public static final String FIGHT_ERROR_JOIN_CANNOT_DEFEND_ENEMY_PROTECTOR = "fight.error.join.cannotDefendEnemyProtector";
    public static final String FIGHT_ERROR_JOIN_CANNOT_ATTACK_ALLIED_PROTECTOR = "fight.error.join.cannotAttackAlliedProtector";
    public static final String FIGHT_ERROR_JOIN_CANNOT_JOIN_DUEL = "fight.error.join.cannotJoinDuel";
    public static final String FIGHT_ERROR_JOIN_CANNOT_JOIN_TUTO = "fight.error.join.cannotJoinTuto";
    public static final String FIGHT_ERROR_JOIN_CANNOT_JOIN_MONSTERS = "fight.error.join.cannotJoinMonsters";
    public static final String FIGHT_ERROR_JOIN_CANNOT_SELECT_TEAM = "fight.error.join.cannotSelectTeam";
    public static final String FIGHT_ERROR_JOIN_TARGET_TOO_FAR = "fight.error.join.targetTooFar";
    public static final String FIGHT_ERROR_JOIN_NO_START_PLACEMENT_FOUND = "fight.error.join.no.start.placement.found";
    public static final String FIGHT_ERROR_JOIN_IS_DEAD = "fight.error.join.isDead";
    public static final String FIGHT_DISCONNECTION = "fight.disconnection";
    public static final String FIGHT_RECONNECTION = "fight.reconnection";
    /**
     * Case separates two families here: the infoPop.* keys use a capital P, while the infopop.*
     * keys from INFOPOP_CHALLENGE_STARTED on are all lower case. Values reach the lookup
     * unchanged, so the two spellings are two separate namespaces.
     */
    public static final String INFO_POP_NUMBER_PENDING = "infoPop.numberPending";
    public static final String INFO_POP_MY_LOOT = "infoPop.myLoot";
    public static final String INFO_POP_OTHER_LOOT = "infoPop.otherLoot";
    public static final String INFO_POP_MY_DROP = "infoPop.myDrop";
    public static final String INFO_POP_OTHER_DROP = "infoPop.otherDrop";
    public static final String INFO_POP_DEATH = "infoPop.death";
    public static final String INFO_POP_LEVEL_UP = "infoPop.levelUp";
    public static final String INFO_POP_JOIN_FIGHT = "infoPop.joinFight";
    public static final String INFO_POP_LEAVE_FIGHT = "infoPop.leaveFight";
    public static final String INFO_POP_XP_GAIN = "infoPop.xpGain";
    public static final String INFO_POP_XP_LOSS = "infoPop.xpLoss";
    public static final String INFO_POP_XP_PENALTY = "infoPop.xpPenalty";
    public static final String INFOPOP_CHALLENGE_STARTED = "infopop.challenge.started";
    public static final String INFOPOP_CHALLENGE_UPDATED = "infopop.challenge.updated";
    public static final String INFOPOP_CHALLENGE_ENDED = "infopop.challenge.ended";
    public static final String INFOPOP_CHALLENGE_PROPOSAL = "infopop.challenge.proposal";
    public static final String INFOPOP_ACTION_OPEN_CHARACTER_SHEET = "infopop.action.openCharacterSheet";
    public static final String INFOPOP_ACTION_OPEN_CHALLENGE_DETAILS = "infopop.action.openChallengeDetails";
    public static final String INFOPOP_ACTION_OPEN_CRAFT_PAGE = "infopop.action.openCraftPage";
    public static final String INFOPOP_ACTION_OPEN_SPELL_PAGE = "infopop.action.openSpellPage";
    public static final String INFOPOP_CRAFT_XP_GAIN = "infopop.craft.xp.gain";
    public static final String OWNERS_SUMMONING = "owners.summoning";
    /**
     * Three prefixes in a row: challenge.category., challenge.type. and challenge.userType. each
     * take a number or code appended, for example challenge.type.2. CHALLENGE_REWARD_RANK below is
     * a fourth.
     */
    public static final String CHALLENGE_CATEGORY = "challenge.category.";
    public static final String CHALLENGE_TYPE = "challenge.type.";
    public static final String CHALLENGE_USER_TYPE = "challenge.userType.";
    public static final String CHALLENGE_ACCEPTED = "challenge.accepted";
    public static final String CHALLENGE_REFUSED = "challenge.refused";
    public static final String CHALLENGE_DELAYOUTDATED = "challenge.delayoutdated";
    public static final String CHALLENGE_MAX_USERS_LIMIT = "challenge.maxUsersLimit";
    public static final String CHALLENGE_UNAUTHORIZED_NATION = "challenge.unauthorized.nation";
    public static final String CHALLENGE_UNAUTHORIZED_NATION_ERROR = "challenge.unauthorized.nation.error";
    public static final String CHALLENGE_STATE_PROPOSAL = "challenge.state.proposal";
    public static final String CHALLENGE_STATE_LAUNCHED_WAIT_START = "challenge.state.launchedWaitStart";
    public static final String CHALLENGE_STATE_WAITING_NEXT = "challenge.state.waitingNext";
    public static final String CHALLENGE_STATE_ACTIVATED_AND_LAUNCHED = "challenge.state.activatedAndLaunched";
    public static final String CHALLENGE_STATE_ACTIVATED_NOT_LAUNCHED = "challenge.state.activatedNotLaunched";
    public static final String CHALLENGE_STATE_COMPLETE = "challenge.state.complete";
    public static final String CHALLENGE_STATE_FAILED = "challenge.state.failed";
    public static final String CHALLENGE_NOT_ENOUGH_PLAYERS = "challenge.notEnoughPlayers";
    /**
     * A prefix for rank rewards: getStringForCount(CHALLENGE_REWARD_RANK, 1) asks for
     * challenge.reward.rank.1.
     */
    public static final String CHALLENGE_REWARD_RANK = "challenge.reward.rank.";
    public static final String CAST_BONUS_DESCRIPTION = "cast.bonusDescription";
    public static final String CAST_RANGE_DESCRIPTION = "cast.rangeDescription";
    public static final String REMAINING_DURATION_TURN = "remaining.duration.turn";
    public static final String REMAINING_DURATION_TURN_SHORT = "remaining.duration.turn.short";
    public static final String CAST_INFINITE_DURATION = "cast.infiniteDuration";
    public static final String CAST_USE_INFINITE_INTERVAL = "cast.useInfiniteInterval";
    public static final String CAST_USE_INTERVAL = "cast.useInterval";
    public static final String CAST_USE_MAX_PER_TARGET = "cast.useMaxPerTarget";
    public static final String CAST_TARGET_ENEMY = "cast.targetEnemy";
    public static final String CAST_TARGET_ALLY = "cast.targetAlly";
    public static final String CAST_TARGET_SUMMON = "cast.targetSummon";
    public static final String CAST_TARGET_FREE = "cast.targetFree";
    public static final String CAST_TARGET_FREE_CELL = "cast.targetFreeCell";
    public static final String CAST_TARGET_CASTER = "cast.targetCaster";
    public static final String ALL = "all";
    /**
     * A run of prefixes ending in a dot: desc.showSpells., characterCreation.elementDescription.,
     * community.description., worldCommunity., worldDescription. and worldName. Each takes the
     * caller's suffix, so getStringForCount(WORLD_NAME, 3) asks for worldName.3.
     */
    public static final String DESC_SHOW_SPELLS = "desc.showSpells.";
    public static final String CHARACTER_CREATION_ELEMENT_DESCRIPTION = "characterCreation.elementDescription.";
    public static final String COMMUNITY_DESCRIPTION = "community.description.";
    public static final String WORLD_COMMUNITY = "worldCommunity.";
    public static final String WORLD_DESCRIPTION = "worldDescription.";
    public static final String WORLD_NAME = "worldName.";
    public static final String CHARACTERS_LOADING_PROGRESS = "charactersLoading.progress";
    public static final String SPELLS_TAB_FILTER_TYPE = "spellsTab.filterType.";
    public static final String ERROR_SPELL_CANT_BE_UNLOCKED = "error.spellCantBeUnlocked";
    public static final String ERROR_SPELL_CANT_BE_LOCKED = "error.spellCantBeLocked";
    /**
     * DESC_MRU is the prefix desc.mru., and several complete keys start with it.
     * DESC_MRU_ILLEGAL_ACTION equals DESC_MRU plus illegalAction, and the same holds for the
     * attachPhoenix, resurrect and manageRooms keys declared later. getStringForCount can never
     * produce those named entries, since it only appends numbers.
     */
    public static final String DESC_MRU = "desc.mru.";
    public static final String DESC_MRU_ILLEGAL_ACTION = "desc.mru.illegalAction";
    public static final String INVIT_TO_JOIN_GROUP = "invitToJoinGroup";
    public static final String INVIT_TO_JOIN_GROUP_ERROR_NATION_ENEMY = "invitToJoinGroupErrorNationEnemy";
    public static final String DESC_LOOT_AVAILABLE = "desc.loot.available";
    public static final String DESC_LOOT_NOT_AVAILABLE = "desc.loot.notAvailable";
    /**
     * item.rarity. is a prefix, while the other item.* keys around it, such as item.quantity, are
     * complete.
     */
    public static final String ITEM_RARITY = "item.rarity.";
    public static final String ITEM_QUANTITY = "item.quantity";
    public static final String ITEM_SELF_LOOT = "item.selfLoot";
    public static final String ITEM_SELF_DROP = "item.selfDrop";
    public static final String ITEM_UN_DROPPABLE = "item.unDroppable";
    public static final String ITEM_UN_DELETABLE = "item.unDeletable";
    public static final String ITEM_LOOT_IMPOSSIBLE_INVENTORY_FULL = "item.lootImpossible.inventoryFull";
    public static final String ITEM_NEED_GREED_LOOT_WIN = "item.needGreedLoot.win";
    public static final String ITEM_LOOT_IN_FIGHT_IMPOSSIBLE_INVENTORY_FULL = "item.lootInFightImpossible.inventoryFull";
    public static final String ITEM_NEEDED = "itemNeeded";
    public static final String LEFT_CLICK_TO_USE = "leftClickToUse";
    public static final String LEFT_CLICK_TO_EQUIP = "leftClickToEquip";
    public static final String CLICK_TO_SELL = "clickToSell";
    public static final String RIGHT_CLICK_TO_MANAGE_PET = "rightClickToManagePet";
    public static final String KAMA_GAIN = "kama.gain";
    public static final String KAMA_LOSS = "kama.loss";
    public static final String DIALOG_NEXT = "dialog.next";
    public static final String DIALOG_TERMINATE = "dialog.terminate";
    public static final String DIALOG_CONTINUE = "dialog.continue";
    public static final String REQUIREMENTS = "requirements";
    public static final String REQUIREMENT_NONE = "requirement.none";
    public static final String EXPIRE_IN = "expire.in";
    public static final String PASSIVE_SPELL_WEAPONS = "passiveSpell.weapons";
    public static final String INVALID_REWARD = "invalidReward";
    public static final String SPELL_NEW_SPELL_LEARN = "spell.newSpellLearn";
    public static final String SPELL_SPELL_BOOST = "spell.spellBoost";
    public static final String GROUP_PARTY_NAME = "group.party.name";
    public static final String GROUP_PARTY_INVITATION = "group.party.invitation";
    public static final String GROUP_GUILD_INVITATION = "group.guild.invitation";
    public static final String GROUP_PARTY_LEAVE = "group.party.leave";
    /**
     * group.party.leave has three warn children, you, others and dungeon.
     * GROUP_PARTY_LEAVE_ACTION, declared near the chat keys, is group.party.leave.action, a fourth
     * child of the same entry.
     */
    public static final String GROUP_PARTY_LEAVE_WARN_YOU = "group.party.leave.warn.you";
    public static final String GROUP_PARTY_LEAVE_WARN_OTHERS = "group.party.leave.warn.others";
    public static final String GROUP_PARTY_LEAVE_WARN_DUNGEON = "group.party.leave.warn.dungeon";
    public static final String GROUP_PARTY_INVITATION_REQUEST_SENT = "group.party.invitationRequestSent";
    public static final String GROUP_PARTY_INVITATION_ACCEPTED = "group.party.invitationAccepted";
    public static final String GROUP_PARTY_MEMBER_DELETED = "group.party.memberDeleted";
    public static final String GROUP_PARTY_MEMBER_DELETED_SELF = "group.party.memberDeletedSelf";
    public static final String GROUP_PARTY_MEMBER_FOLLOWED = "group.party.memberFollowed";
    public static final String GROUP_PARTY_FOLLOW_MEMBER = "group.party.followMember";
    public static final String GROUP_PARTY_UN_FOLLOW_MEMBER = "group.party.unFollowMember";
    public static final String GROUP_PARTY_STOP_FOLLOWING = "group.party.stopFollowing";
    public static final String GROUP_PARTY_INVITING = "group.party.inviting";
    /**
     * Several group.error values use underscores inside the last segment, such as self_invitation,
     * no_rights and not_in_group, while others in the family use camel case, such as
     * alreadyInParty. The underscores are part of those keys.
     */
    public static final String GROUP_ERROR_ALREADY_IN_PARTY = "group.error.alreadyInParty";
    public static final String GROUP_ERROR_ALREADY_IN_GUILD = "group.error.alreadyInGuild";
    public static final String GROUP_ERROR_SELF_INVITATION = "group.error.self_invitation";
    public static final String GROUP_ERROR_NO_RIGHTS = "group.error.no_rights";
    public static final String GROUP_ERROR_UNKNOWN_USER = "group.error.unknown_user";
    public static final String GROUP_ERROR_NATION_IS_ENEMY = "group.error.nation.is.enemy";
    public static final String GROUP_ERROR_INVITATION_REFUSED = "group.error.invitation_refused";
    public static final String GROUP_ERROR_REMOTE_NOT_IN_GROUP = "group.error.remote_not_in_group";
    public static final String GROUP_ERROR_REMOTE_IN_FIGHT = "group.error.remoteInFight";
    public static final String GROUP_ERROR_GROUP_WITH_OTHER_BREED_DISABLED = "group.error.groupWithOtherBreedDisabled";
    public static final String GROUP_ERROR_GROUP_DISABLED = "group.error.groupDisabled";
    public static final String GROUP_ERROR_REMOTE_GROUP_DISABLED = "group.error.remoteGroupDisabled";
    public static final String GROUP_ERROR_REMOTE_GROUP_WITH_OTHER_BREED_DISABLED = "group.error.remoteGroupWithOtherBreedDisabled";
    public static final String GROUP_ERROR_NOT_IN_GROUP = "group.error.not_in_group";
    public static final String PARTY_QUESTION_JOIN_PARTY_MEMBER_IN_FIGHT = "party.question.joinPartyMemberInFight";
    public static final String ERROR_PVP_NOT_SAME_NATION_AS_GUILD = "error.pvp.notSameNationAsGuild";
    public static final String ERROR_PVP_CANT_AGRO_GUILDMATE = "error.pvp.cantAgroGuildmate";
    public static final String ERROR_PVP_MUST_BE_GUARD = "error.pvp.mustBeGuard";
    public static final String ERROR_PVP_MUST_HAVE_MIN_LEVEL = "error.pvp.mustHaveMinLevel";
    public static final String ATTACKED_PROTECTOR_JOIN_IN_FIGHT = "attacked.protector.joinInFight";
    public static final String PARTY_NOTICE_PARTY_MEMBER_JOIN_FIGHT = "party.notice.partyMemberJoinFight";
    public static final String GROUP_ERROR_FULL = "group.error.full";
    public static final String GROUP_ERROR_CANT_MERGE_TOO_MANY_MEMBERS = "group.error.cant.merge.too.many.members";
    public static final String GROUP_ERROR_COMPANION_FULL = "group.error.companion.full";
    public static final String GROUP_ERROR_MUST_SUBSCRIBE_TO_GROUP_WITH_COMPANION = "group.error.mustSubscribeToGroupWithCompanion";
    public static final String GUILD_ERROR_NAME = "guild.error.name";
    public static final String GUILD_ERROR_NAME_ALREADY_EXIST = "guild.error.name.already.exist";
    public static final String GUILD_ERROR_BLAZON = "guild.error.blazon";
    public static final String GUILD_ERROR_CREATION_FAILED = "guild.error.creationFailed";
    public static final String GUILD_INVITING_CHARACTER = "guild.inviting.character";
    public static final String GUILD_ERROR_USER_ALREADY_IN_GUILD = "guild.error.user.already.in.guild";
    public static final String GUILD_ERROR_USER_IS_SOUL_AVATAR = "guild.error.user.is.soul.avatar";
    public static final String GUILD_WARNING_GIVE_MASTER_RANK = "guild.warning.giveMasterRank";
    public static final String GUILD_WARNING_REMOVE_SELF_MASTER_RANK = "guild.warning.removeSelfMasterRank";
    public static final String GUILD_INVITATION_ACCEPT_OTHER = "guild.invitation.accept.other";
    public static final String GUILD_INVITATION_ACCEPT_YOU = "guild.invitation.accept.you";
    public static final String GUILD_LEAVE_YOU = "guild.leave.you";
    public static final String GUILD_LEAVE_OTHER = "guild.leave.other";
    public static final String GROUP_ERROR_NOT_IN_GUILD = "group.error.not_in_guild";
    public static final String GROUP_ERROR_ACCESS_DENIED = "group.error.accessDenied";
    /**
     * Three guild storage prefixes, the storage type and its short and long unlock descriptions,
     * take the same suffix. One number therefore reaches three matching entries, for example
     * guild.storage.type.2 and guild.storage.unlock.shortDescription.2.
     */
    public static final String GUILD_STORAGE_TYPE = "guild.storage.type.";
    public static final String GUILD_STORAGE_UNLOCK_SHORT_DESCRIPTION = "guild.storage.unlock.shortDescription.";
    public static final String GUILD_STORAGE_UNLOCK_LONG_DESCRIPTION = "guild.storage.unlock.longDescription.";
    public static final String GUILD_CREATION_VALIDATE = "guild.creation.validate";
    public static final String ERROR_GUILD_CREATION_CREATOR_ALREADY_IN_GUILD = "error.guild.creation.creator.already.in.guild";
    public static final String ERROR_GUILD_CREATION_INVALID_NAME = "error.guild.creation.invalidName";
    public static final String ERROR_GUILD_RANK_INVALID_NAME = "error.guild.rank.invalidName";
    public static final String ERROR_GUILD_CREATION_FORBIDDEN_NAME = "error.guild.creation.forbiddenName";
    public static final String ERROR_GUILD_CREATION_NAME_WITH_BAD_CASE = "error.guild.creation.nameWithBadCase";
    public static final String ERROR_GUILD_CREATION_INVALID_DASH_POSITION = "error.guild.creation.invalidDashPosition";
    public static final String ERROR_GUILD_CREATION_EXISTING_NAME = "error.guild.creation.existingName";
    public static final String ERROR_GUILD_CREATION_EXISTING_BLAZON = "error.guild.creation.existingBlazon";
    public static final String ERROR_GUILD_NOT_EXISTING = "error.guild.notExisting";
    public static final String ERROR_GUILD_ALREADY_IN_GUILD = "error.guild.alreadyInGuild";
    public static final String ERROR_GUILD_CREATION = "error.guild.creation";
    public static final String ERROR_GUILD_CANNOT_WITHDRAW_MONEY = "error.guild.cannotWithdrawMoney";
    public static final String ERROR_GUILD_CANNOT_DEPOSIT_MONEY = "error.guild.cannotDepositMoney";
    /**
     * guild.rank. is a prefix, and GUILD_RANK_MISSING further down holds guild.rank.missing, which
     * is this prefix plus missing. A suffix supplied by getStringForCount is always a number, so
     * it never reaches the missing entry.
     */
    public static final String GUILD_RANK = "guild.rank.";
    public static final String GUILD_EXCLUDE_MEMBER_VALIDATE = "guild.excludeMember.validate";
    public static final String GUILD_LEAVE_VALIDATE = "guild.leave.validate";
    public static final String GUILD_DISBAND_VALIDATE = "guild.disband.validate";
    public static final String GUILD_NEW_RANK = "guild.newRank";
    public static final String GUILD_CHAT_LEVEL_GAIN = "guild.chatLevelGain";
    public static final String GUILD_CHAT_POINTS_GAIN = "guild.chatPointsGain";
    public static final String GUILD_CHAT_BONUS_ACTIVATED = "guild.chatBonusActivated";
    public static final String GUILD_CHAT_BONUS_LEARNED = "guild.chatBonusLearned";
    public static final String GUILD_CHAT_BONUS_END = "guild.chatBonusEnd";
    public static final String GUILD_CHAT_BUILDING_ADDED = "guild.chatBuildingAdded";
    public static final String GUILD_CHAT_BUILDING_REMOVED = "guild.chatBuildingRemoved";
    public static final String GUILD_CHAT_BUILDING_EVOLVED = "guild.chatBuildingEvolved";
    public static final String GROUP_ERROR_INVITATION_PENDING = "group.error.invitationPending";
    public static final String SOUL_LINKED = "soulLinked";
    /**
     * breed., breedLongName., breedLongDesc. and spellSentence. are prefixes. BREED_APTITUDES,
     * breed.aptitudes, is a complete key under the same breed. stem, so appending aptitudes to
     * BREED reaches it.
     */
    public static final String BREED = "breed.";
    public static final String BREED_LONG_NAME = "breedLongName.";
    public static final String BREED_LONG_DESC = "breedLongDesc.";
    public static final String SPELL_SENTENCE = "spellSentence.";
    public static final String XP_GAIN = "xpGain";
    public static final String XP_PERCENT_GAIN = "xpPercentGain";
    public static final String XP_POINTS_GAINED = "xp.pointsGained";
    public static final String XP_REMAINING = "xp.remaining";
    public static final String DESC_XP_PENALTY = "desc.xp.penalty";
    public static final String LEVEL_GAIN = "levelGain";
    public static final String LEVEL = "level";
    public static final String LEVEL_PARAM = "levelParam";
    public static final String BREED_APTITUDES = "breed.aptitudes";
    /**
     * aptitude.points.gain. is a prefix, and APTITUDE_NEXT_LEVEL_ACTIVATION below is a complete
     * key. The plural aptitudes.* keys further down form a separate family.
     */
    public static final String APTITUDE_POINTS_GAIN = "aptitude.points.gain.";
    public static final String APTITUDE_NEXT_LEVEL_ACTIVATION = "aptitude.nextLevelActivation";
    public static final String KAMA_SHORT_GAIN = "kama.shortGain";
    public static final String MONSTER_COUNT = "monsterCount";
    public static final String NATION_MAYOR = "nation.mayor";
    public static final String NATION_MAYOR_NONE = "nation.mayor.none";
    public static final String CRIME_ILLEGAL = "crime.illegal";
    public static final String CRIME_LEGAL = "crime.legal";
    public static final String CRIME_NAME = "crime.name.";
    public static final String KO_MESSAGE = "koMessage";
    /**
     * hp.var is the plain entry, and hp.var.beacon, barrel, glyph and area are its four children;
     * all five are complete keys.
     */
    public static final String HP_VAR = "hp.var";
    public static final String HP_VAR_BEACON = "hp.var.beacon";
    public static final String HP_VAR_BARREL = "hp.var.barrel";
    public static final String HP_VAR_GLYPH = "hp.var.glyph";
    public static final String HP_VAR_AREA = "hp.var.area";
    public static final String XELORS_DIAL_CHARGES_VAR = "xelors.dial.charges.var";
    public static final String XELORS_DIAL_AP_VAR = "xelors.dial.ap.var";
    public static final String XELORS_DIAL_DMG_VAR = "xelors.dial.dmg.var";
    public static final String XELORS_DIAL_INIT_VAR = "xelors.dial.init.var";
    public static final String MICROBOT_IS_ACTIVATED = "microbot.is.activated";
    public static final String MICROBOT_IS_NOT_ACTIVATED = "microbot.is.not.activated";
    /**
     * A prefix: the shortcut effect is appended, so getStringForCount(SHORTCUT_EFFECT, 5) asks for
     * shortcutEffect.5.
     */
    public static final String SHORTCUT_EFFECT = "shortcutEffect.";
    public static final String PROPOSED = "proposed";
    public static final String FAILED = "failed";
    public static final String COMPLETED = "completed";
    public static final String LAUNCHED = "launched";
    public static final String CHALLENGE_REMAINING_TIME = "challenge.remainingTime";
    public static final String LAUNCHED_OUT_OF_AREA = "launchedOutOfArea";
    public static final String ACTIVATED_MIN_SEC = "activatedMinSec";
    public static final String ACTIVATED_SEC = "activatedSec";
    public static final String CHALLENGE_END = "challengeEnd";
    public static final String CHALLENGE_RANKING_LOSER = "challenge.ranking.loser";
    public static final String CHALLENGE_RANKING_UNKNOWN = "challenge.ranking.unknown";
    public static final String CHALLENGE_ACCEPT = "challenge.accept";
    public static final String CHALLENGE_OUT_OF_ZONE = "challengeOutOfZone";
    /**
     * The exec.* keys give one execution outcome per entry. seduction appears in three of them as
     * its own segment (resist, immunity, success), and exec.block has chat and flying children.
     */
    public static final String EXEC_SUCCESS = "exec.success";
    public static final String EXEC_FAILED = "exec.failed";
    public static final String EXEC_IMMUNE = "exec.immune";
    public static final String EXEC_RESIST = "exec.resist";
    public static final String EXEC_SEDUCTION_RESIST = "exec.seduction.resist";
    public static final String EXEC_REGEN = "exec.regen";
    public static final String EXEC_LEVEL_TOO_HIGH = "exec.level.too.high";
    public static final String EXEC_SEDUCTION_IMMUNITY = "exec.seduction.immunity";
    public static final String EXEC_SEDUCTION_SUCCESS = "exec.seduction.success";
    public static final String EXEC_ABSORB = "exec.absorb";
    public static final String EXEC_BLOCK_FLYING = "exec.block.flying";
    public static final String EXEC_BLOCK_CHAT = "exec.block.chat";
    public static final String LINK_SUPPORT = "link.support";
    public static final String NPC_CORPSE = "npc.corpse";
    public static final String DESC_PHOENIX = "desc.phoenix";
    /**
     * calendar.night and calendar.day each have starting, during and ending children.
     * CALENDAR_TIME_NOTICE is a sibling, and CALENDAR_MONTH ends the run as a prefix.
     */
    public static final String CALENDAR_NIGHT_STARTING = "calendar.night.starting";
    public static final String CALENDAR_NIGHT_DURING = "calendar.night.during";
    public static final String CALENDAR_NIGHT_ENDING = "calendar.night.ending";
    public static final String CALENDAR_DAY_STARTING = "calendar.day.starting";
    public static final String CALENDAR_DAY_DURING = "calendar.day.during";
    public static final String CALENDAR_DAY_ENDING = "calendar.day.ending";
    public static final String CALENDAR_TIME_NOTICE = "calendar.timeNotice";
    public static final String CALENDAR_MONTH = "calendar.month.";
    public static final String REMAINING_LETTERS = "remainingLetters";
    public static final String CARRIAGE_RETURN_LIMIT_ERROR = "carriageReturnLimitError";
    public static final String REMAINING_TIME = "remainingTime";
    public static final String BOAT_BOARD_BOAT_DOCKED = "boatBoard.boatDocked";
    public static final String BOAT_BOARD_BOAT_LEAVED = "boatBoard.boatLeaved";
    public static final String BOAT_BOARD_NEXT_ARRIVAL = "boatBoard.nextArrival";
    public static final String BOAT_BOARD_NEXT_DEPARTURE = "boatBoard.nextDeparture";
    public static final String BOAT_CANT_TRAVEL = "boat.cantTravel";
    public static final String BOAT_START_TRAVEL = "boat.startTravel";
    public static final String BOAT_FULL = "boat.full";
    public static final String MARKET_QUESTION = "market.question";
    public static final String MARKET_ACCEPTED = "market.accepted";
    public static final String MARKET_REFUSED = "market.refused";
    public static final String ZAAP_NO_WAY_FOUND_ERROR = "zaap.noWayFoundError";
    public static final String ZAAP_INFOS_REFRESHED = "zaap.infosRefreshed";
    public static final String ZAAP_INACTIVE = "zaap.inactive";
    public static final String ZAAP_ROUTE = "zaap.route";
    public static final String ZAAP_TAXES = "zaap.taxes";
    public static final String ZAAP_CONFIRM_TRAVEL = "zaap.confirmTravel";
    public static final String ZAAP_DISCOVER = "zaap.discover";
    public static final String DRAGO_CONFIRM_TRAVEL = "drago.confirmTravel";
    public static final String CHAT_TRAVEL_DISCOVERED = "chat.travel.discovered";
    public static final String CHAT_TRAVEL_INVALID_CRITERION = "chat.travel.invalidCriterion";
    public static final String MAILBOX_NAME = "mailbox.name";
    public static final String ROOM_TYPE = "roomType";
    public static final String ERROR_PLAYER_UNKNOWN_IN_DIMENSIONAL_BAG = "error.playerUnknownInDimensionalBag";
    public static final String IE_DIMENSIONAL_BAG_ADMIN_CONSOLE = "ie.dimensionalBagAdminConsole";
    public static final String IE_DIMENSIONAL_BAG_PERMISSIONS_CONSOLE = "ie.dimensionalBagPermissionsConsole";
    public static final String IE_DIMENSIONAL_BAG_LOG_CONSOLE = "ie.dimensionalBagLogConsole";
    public static final String INDIVIDUAL_ROOM_PERMISSION = "individualRoomPermission";
    public static final String DIMENSIONAL_BAG_WARN_RESOURCES = "dimensionalBag.warn.resources";
    /**
     * dimensionalBag.gem.error. is a prefix, while the two dimensionalBag.error.ie.* entries below
     * are complete. The order of segments differs between them, gem.error against error.ie.
     */
    public static final String DIMENSIONAL_BAG_GEM_ERROR = "dimensionalBag.gem.error.";
    public static final String DIMENSIONAL_BAG_ERROR_IE_BAD_POSITION = "dimensionalBag.error.ie.badPosition";
    public static final String DIMENSIONAL_BAG_ERROR_IE_MAX_CONTENT_REACHED = "dimensionalBag.error.ie.maxContentReached";
    public static final String APTITUDES_CURRENT_LEVEL_EFFECTS = "aptitudes.currentLevelEffects";
    public static final String APTITUDES_NEXT_LEVEL_EFFECTS = "aptitudes.nextLevelEffects";
    public static final String APTITUDES_MAX_LEVEL_REACHED = "aptitudes.maxLevelReached";
    public static final String APTITUDES_POINTS_TO_NEXT_LEVEL = "aptitudes.pointsToNextLevel";
    public static final String APTITUDES_ERROR_INVALID_APTITUDE = "aptitudes.error.invalidAptitude";
    public static final String APTITUDES_ERROR_NOT_ENOUGH_POINTS = "aptitudes.error.notEnoughPoints";
    public static final String APTITUDES_ERROR_MAX_LEVEL = "aptitudes.error.maxLevel";
    public static final String APTITUDES_SPELL_UNKOWN = "aptitudes.spellUnkown";
    public static final String CHARACTER_SHEET_DISPLAY_ABILITIES = "character.sheet.display.abilities";
    public static final String CHARACTER_SHEET_IMPROVE_ABILITIES = "character.sheet.improve.abilities";
    /**
     * The calendar keys use two stems, calendar.events. in the plural and calendar.event. in the
     * singular. CALENDAR_EVENTS_ADD_ERROR and CALENDAR_EVENT_REMOVED_ERROR, for example, differ by
     * that s, so each constant has to be used with its own value.
     */
    public static final String CALENDAR_EVENTS_UNKNOWN_ERROR = "calendar.events.unknown.error";
    /**
     * calendar.event.type. is a prefix; the caller appends the event type, as in
     * calendar.event.type.1.
     */
    public static final String CALENDAR_EVENT_TYPE = "calendar.event.type.";
    public static final String CALENDAR_EVENT_CREATION_FORM_INCOMPLETE = "calendar.event.creation.formIncomplete";
    public static final String CALENDAR_START_DATE_CHANGE_ERROR = "calendar.start.date.change.error";
    public static final String CALENDAR_EVENT_TITLE_CHANGE_ERROR = "calendar.event.title.change.error";
    public static final String CALENDAR_EVENT_INSCRIPTION = "calendar.event.inscription";
    public static final String CALENDAR_EVENT_OTHER_LEAVE_PARTICIPANTS = "calendar.event.other.leave.participants";
    public static final String CALENDAR_EVENT_DESC_CHANGE_ERROR = "calendar.event.desc.change.error";
    public static final String CALENDAR_EVENT_END_DATE_PRECEDING_START = "calendar.event.end.date.preceding.start";
    public static final String CALENDAR_EVENT_REMOVED = "calendar.event.removed";
    public static final String CALENDAR_EVENT_REMOVED_ERROR = "calendar.event.removed.error";
    public static final String CALENDAR_EVENT_INVITATION_ACCEPTED = "calendar.event.invitation.accepted";
    public static final String CALENDAR_EVENT_INVITATION_REFUSED = "calendar.event.invitation.refused";
    public static final String CALENDAR_EVENT_INVITED_NOT_CONNECTED = "calendar.event.invited.not.connected";
    public static final String CALENDAR_EVENT_INVITED_HAS_PENDING_INVITATION = "calendar.event.invited.has.pending.invitation";
    public static final String CALENDAR_EVENT_INVITATION_MESSAGE = "calendar.event.invitation.message";
    public static final String CALENDAR_EVENT_PARTICIPATION_INVALIDATION = "calendar.event.participation.invalidation";
    public static final String CALENDAR_EVENT_PARTICIPATION_UNVALIDATION_ERROR = "calendar.event.participation.unvalidation.error";
    public static final String CALENDAR_EVENT_PARTICIPATION_VALIDATION_ERROR = "calendar.event.participation.validation.error";
    public static final String CALENDAR_EVENT_PARTICIPATION_VALIDATION_SUCCESS = "calendar.event.participation.validation.success";
    public static final String CALENDAR_EVENT_YOU_INSCRIPTION_SUCCESS = "calendar.event.you.inscription.success";
    public static final String CALENDAR_EVENT_YOU_INSCRIPTION_ERROR = "calendar.event.you.inscription.error";
    public static final String CALENDAR_TODAYS_EVENTS = "calendar.todays.events";
    public static final String CALENDAR_EXPECTATIONS = "calendar.expectations";
    public static final String CALENDAR_EVENTS_ADD_ERROR = "calendar.events.add.error";
    public static final String CALENDAR_EVENTS_ADD_SUCCESS = "calendar.events.add.success";
    public static final String CALENDAR_EVENTS_TOO_MANY_FOR_OWNER = "calendar.events.too.many.for.owner";
    public static final String CALENDAR_EVENT_ALREADY_EXISTS = "calendar.event.already.exists";
    /**
     * Two prefixes for predefined events, title and desc, that take the same suffix: one event
     * number gives calendar.events.predefined.title.1 and calendar.events.predefined.desc.1.
     */
    public static final String CALENDAR_EVENTS_PREDEFINED_TITLE = "calendar.events.predefined.title.";
    public static final String CALENDAR_EVENTS_PREDEFINED_DESC = "calendar.events.predefined.desc.";
    public static final String CALENDAR_EVENT_START_DATE_BEFORE_TODAY = "calendar.event.start.date.before.today";
    public static final String CALENDAR_EVENT_EXPIRED = "calendar.event.expired";
    public static final String CALENDAR_EVENT_ALREADY_REGISTERED = "calendar.event.already.registered";
    public static final String CALENDAR_EVENT_TOO_MUCH_REGISTRATIONS = "calendar.event.too.much.registrations";
    public static final String CALENDAR_EVENT_MODIFICATION_ERROR = "calendar.event.modification.error";
    public static final String CALENDAR_EVENT_NOT_REGISTERED = "calendar.event.not.registered";
    public static final String CALENDAR_EVENT_TOO_MUCH_PARTICIPANTS = "calendar.event.too.much.participants";
    public static final String CALENDAR_EVENT_YOU_NOT_OWNER = "calendar.event.you.not.owner";
    public static final String CALENDAR_EVENT_NOT_PARTICIPANT = "calendar.event.not.participant";
    public static final String CALENDAR_EVENT_INVITATION_ERROR = "calendar.event.invitation.error";
    public static final String CALENDAR_EVENT_TOO_MUCH_IN_CALENDAR = "calendar.event.too.much.in.calendar";
    public static final String FLEA_REGISTER_NOT_IN_MARKET = "flea.register.notInMarket";
    public static final String FLEA_REGISTER = "flea.register";
    public static final String FLEA_UNREGISTER = "flea.unregister";
    public static final String FLEA_UNREGISTER_ACTION = "flea.unregister.action";
    public static final String FLEA_UNREGISTER_QUESTION = "flea.unregister.question";
    public static final String MARKET_QUESTION_REGISTER = "market.question.register";
    public static final String MARKET_QUESTION_UNREGISTER = "market.question.unregister";
    public static final String MARKET_REGISTRATION_REFUSED_FLEA_IS_EMPTY = "market.registration.refused.flea.is.empty";
    public static final String MARKET_REGISTRATION_TAKE_IN_ACCOUNT = "market.registration.take.in.account";
    public static final String FLEA_ADD_ITEM_UNAUTHORIZED = "flea.addItem.unauthorized";
    public static final String MARKET_ADD_ITEM_UNAUTHORIZED = "market.addItem.unauthorized";
    public static final String STORAGE_BOX_ADD_ITEM_UNAUTHORIZED = "storageBox.addItem.unauthorized";
    public static final String MAX_ITEMS_COUNT_REACHED = "maxItemsCountReached";
    public static final String MARKET_AUTHORIZED_ITEM_TYPES = "market.authorizedItemTypes";
    public static final String MARKET_BOARD_NO_RESULTS = "marketBoard.noResults";
    public static final String MARKET_BOARD_NUM_RESULTS = "marketBoard.numResults";
    /**
     * marketBoard.requestSortType. is a prefix. MARKET_BOARD_NO_RESULTS and
     * MARKET_BOARD_NUM_RESULTS around it are complete keys, and MARKET_BOARD_NO_RESULT further
     * down, without the s, is a different entry.
     */
    public static final String MARKET_BOARD_REQUEST_SORT_TYPE = "marketBoard.requestSortType.";
    public static final String MARKET_CHOOSE_CATEGORY = "market.chooseCategory";
    public static final String MARKET_REMOVE_ITEM_CONFIRMATION = "market.removeItemConfirmation";
    public static final String DIMENSIONAL_BAG_MARKET_REGISTER_DUTY = "dimensionalBag.market.registerDuty";
    public static final String DISTANCE_METER = "distance.meter";
    /**
     * day. and season. are prefixes; the number is appended, so getStringForCount(DAY, 3) asks for
     * day.3.
     */
    public static final String DAY = "day.";
    public static final String SEASON = "season.";
    /**
     * The weather.info.* keys pair a long and a short form for wind and rain, with the short one
     * adding .short. Temperature has min and max, each with and without Mods, and a single short
     * value form.
     */
    public static final String WEATHER_INFO_WIND_FORCE_VALUE = "weather.info.windForceValue";
    public static final String WEATHER_INFO_RAIN_INTENSITY_VALUE = "weather.info.rainIntensityValue";
    public static final String WEATHER_INFO_MIN_TEMPERATURE = "weather.info.minTemperature";
    public static final String WEATHER_INFO_MAX_TEMPERATURE = "weather.info.maxTemperature";
    public static final String WEATHER_INFO_MIN_TEMPERATURE_WITH_MODS = "weather.info.minTemperatureWithMods";
    public static final String WEATHER_INFO_MAX_TEMPERATURE_WITH_MODS = "weather.info.maxTemperatureWithMods";
    public static final String WEATHER_INFO_WIND_FORCE_VALUE_SHORT = "weather.info.windForceValue.short";
    public static final String WEATHER_INFO_RAIN_INTENSITY_VALUE_SHORT = "weather.info.rainIntensityValue.short";
    public static final String WEATHER_INFO_TEMPERATURE_VALUE_SHORT = "weather.info.temperatureValue.short";
    public static final String WAKFU_GAUGE_POPUP = "wakfu.gaugePopup";
    public static final String DESC_WAKFU = "desc.wakfu";
    public static final String WAKFU = "WAKFU";
    public static final String STASIS = "STASIS";
    /**
     * group.party.lootMode and group.party.lootModeChanged are siblings. LOOT_TYPE and
     * LOOT_TYPE_DESC are prefixes, the desc one nested under the first, so one number gives
     * loot.type.3 and loot.type.desc.3.
     */
    public static final String GROUP_PARTY_LOOT_MODE = "group.party.lootMode";
    public static final String LOOT_TYPE = "loot.type.";
    public static final String LOOT_TYPE_DESC = "loot.type.desc.";
    public static final String GROUP_PARTY_LOOT_MODE_CHANGED = "group.party.lootModeChanged";
    public static final String NEED_POSSIBILITIES = "need.possibilities.";
    public static final String DESC_IN_FIGHT = "desc.inFight";
    public static final String QUEST_CATEGORY = "quest.category.";
    public static final String QUEST_SUB_GOAL_DONE = "quest.subGoal.done";
    public static final String CHALLENGE_RANKING_QUALITY_RESULT_DESCRIPTION = "challenge.ranking.quality.resultDescription.";
    public static final String ERROR_SHORTCUT_ITEM_DROP_NOT_POSSIBLE = "error.shortcutItemDropNotPossible";
    public static final String ERROR_SHORTCUT_ITEM_ALREADY_PRESENT = "error.shortcutItemAlreadyPresent";
    public static final String GELUTIN = "gelutin";
    public static final String SPECTATOR_MODE_MOVEMENT = "spectator.mode.movement";
    public static final String SCREENSHOT_TOOK = "screenshot.took";
    public static final String SCREENSHOT_FAIL = "screenshot.fail";
    public static final String NATION_INCARNAM = "nation.incarnam";
    public static final String QUEST_ACTIVATED_CHAT_MESSAGE = "quest.activatedChatMessage";
    public static final String QUEST_COMPLETED_CHAT_MESSAGE = "quest.completedChatMessage";
    public static final String QUEST_FAILED_CHAT_MESSAGE = "quest.failedChatMessage";
    public static final String ACHIEVEMENT_UNLOCKED_CHAT_MESSAGE = "achievement.unlockedChatMessage";
    /**
     * citizenRankName is a complete flat key, while CITIZEN_RANK_NAME_PREFIX holds
     * citizenRank.name., a dotted prefix. Despite their similar names they reach different
     * entries, and only the prefix takes a suffix.
     */
    public static final String CITIZEN_RANK_NAME = "citizenRankName";
    public static final String CITIZEN_RANK_NAME_PREFIX = "citizenRank.name.";
    public static final String ACHIEVEMENT_HISTORY = "achievement.history";
    public static final String ACHIEVEMENT_ROOT_NAME = "achievement.rootName";
    public static final String UNLOCKED_TITLE = "unlockedTitle";
    public static final String PLAYER_TITLE_NO_TITLE = "player.title.no.title";
    public static final String DIALOG_END = "dialogEnd";
    public static final String PAGE_NUMBER = "pageNumber";
    public static final String UNKNOWN = "unknown";
    public static final String RIGHT_CLICK_TO_SHOW_DETAIL_WINDOW = "rightClickToShowDetailWindow";
    public static final String TOOLTIP_TUTORIAL = "tooltipTutorial.";
    public static final String LEARN_MORE = "learnMore";
    /**
     * ie.urne is complete. From IE_BOARD_SMALL on, the ie.* constants are prefixes: small and
     * large pairs for board and boatBoard, one for challenge, and name and mru pairs for scenario
     * and chest.
     */
    public static final String IE_URNE = "ie.urne";
    public static final String IE_BOARD_SMALL = "ie.board.small.";
    public static final String IE_BOARD_LARGE = "ie.board.large.";
    public static final String IE_BOAT_BOARD_SMALL = "ie.boatBoard.small.";
    public static final String IE_BOAT_BOARD_LARGE = "ie.boatBoard.large.";
    public static final String IE_CHALLENGE = "ie.challenge.";
    public static final String IE_SCENARIO_NAME = "ie.scenario.name.";
    public static final String IE_SCENARIO_MRU = "ie.scenario.mru.";
    public static final String IE_CHEST_NAME = "ie.chest.name.";
    public static final String IE_CHEST_MRU = "ie.chest.mru.";
    public static final String CITIZEN_SCORE = "citizen.score";
    public static final String OBJECT = "object";
    public static final String EMOTE_LEARNT = "emote.learnt";
    public static final String TACKLE_PERCENTAGE = "tacklePercentage";
    public static final String TACKLE_AP_LOSS = "tackle.apLoss";
    public static final String TACKLE_MP_LOSS = "tackle.mpLoss";
    public static final String CAMOUFLAGE_PERCENTAGE = "camouflagePercentage";
    public static final String WAKFU_CURRENT_RESOURCE_VALUE_IN_ZONE = "wakfu.currentResourceValueInZone";
    public static final String WAKFU_PROTECTOR_INTERVAL = "wakfu.protectorInterval";
    public static final String COMPASS = "compass";
    public static final String TYPE_LOGIN = "typeLogin";
    /**
     * These desc.mru.* keys, and the three after them, each equal DESC_MRU plus an action word, as
     * with DESC_MRU_ILLEGAL_ACTION.
     */
    public static final String DESC_MRU_ATTACH_PHOENIX = "desc.mru.attachPhoenix";
    public static final String DESC_MRU_PHOENIX_ALREADY_BOUND = "desc.mru.phoenixAlreadyBound";
    public static final String DESC_MRU_RESURRECT = "desc.mru.resurrect";
    public static final String DESC_MRU_MANAGE_ROOMS = "desc.mru.manageRooms";
    public static final String DESC_MRU_MANAGE_BAG_APPEARANCE = "desc.mru.manageBagAppearance";
    public static final String DESC_MRU_OPEN_SEED_SPREADER = "desc.mru.openSeedSpreader";
    public static final String DESC_MRU_OPEN_RESOURCES_COLLECTOR = "desc.mru.openResourcesCollector";
    public static final String DESC_COST = "desc.cost";
    public static final String EFFECT_ON_USE = "effectOnUse";
    public static final String EFFECT_ON_EQUIP = "effectOnEquip";
    /**
     * protector.tax.longDesc is a sibling of protector.tax.desc, declared earlier, not a child of
     * it; the two texts are looked up independently.
     */
    public static final String PROTECTOR_TAX_LONG_DESC = "protector.tax.longDesc";
    public static final String PROTECTOR_ECOSYSTEM_WELL_REPRESENTATED_SPECIES = "protector.ecosystem.well.representated.species";
    public static final String PROTECTOR_ECOSYSTEM_ENDANGERED_SPECIES = "protector.ecosystem.endangered.species";
    public static final String PROTECTOR_ECOSYSTEM_EXTINCT_SPECIES = "protector.ecosystem.extinct.species";
    public static final String PROTECTOR_ECOSYSTEM_MONSTER_CATEGORY = "protector.ecosystem.monster.category";
    public static final String PROTECTOR_ECOSYSTEM_RESOURCE_CATEGORY = "protector.ecosystem.resource.category";
    public static final String PROTECTOR_WALLET_CONTEXT_NAME = "protector.wallet.context.name.";
    public static final String CRAFT_IMPROVISE = "craft.improvise";
    public static final String HARVEST_ACTION = "harvest.action";
    public static final String IE_STATUE = "ie.statue";
    public static final String IE_LADDER_BOARD = "ie.ladderBoard";
    public static final String HAS_MORE_LIFE = "hasMoreLife";
    public static final String HAS_BLED_DRY_BONUS = "hasBledDryBonus";
    public static final String PUBLIC_CHANNEL = "publicChannel";
    public static final String DUNGEON_BONUS_STATUE = "dungeonBonus.statue";
    public static final String DUNGEON_BONUS_FOR_YOUR_NATION = "dungeonBonus.forYourNation";
    public static final String CHAT_ERROR_UNKNOWN_EMOTE = "chat.errorUnknownEmote";
    /**
     * Notification keys mostly come in Title and Text pairs for one event, such as
     * notification.skillLevelUpTitle and notification.skillLevelUpText. The two members are
     * independent entries and can be declared apart, as the guild ones are, with all titles first.
     * A few, such as the achievement and quest reward keys, have no title partner.
     */
    public static final String NOTIFICATION_SKILL_LEVEL_UP_TEXT = "notification.skillLevelUpText";
    public static final String NOTIFICATION_SKILL_LEVEL_UP_TITLE = "notification.skillLevelUpTitle";
    public static final String NOTIFICATION_CITIZEN_RANK_TEXT = "notification.citizenRankText";
    public static final String NOTIFICATION_CITIZEN_RANK_TITLE = "notification.citizenRankTitle";
    public static final String NOTIFICATION_NATION_RANK_LOST_TEXT = "notification.nationRankLostText";
    public static final String NOTIFICATION_NATION_RANK_LOST_TITLE = "notification.nationRankLostTitle";
    public static final String NOTIFICATION_ACHIEVEMENT_REWARD = "notification.achievementReward";
    public static final String NOTIFICATION_QUEST_REWARD = "notification.questReward";
    public static final String NOTIFICATION_QUEST_EXPLORATION = "notification.questExploration";
    public static final String NOTIFICATION_OUTLAW_TEXT = "notification.outlawText";
    public static final String NOTIFICATION_OUTLAW_TITLE = "notification.outlawTitle";
    public static final String NOTIFICATION_DIPLOMACY_TRUCE_TEXT = "notification.diplomacyTruceText";
    public static final String NOTIFICATION_DIPLOMACY_BREAK_ALLIANCE_TEXT = "notification.diplomacyBreakAllianceText";
    public static final String NOTIFICATION_DIPLOMACY_WAR_TEXT = "notification.diplomacyWarText";
    public static final String NOTIFICATION_DIPLOMACY_ALLIANCE_TEXT = "notification.diplomacyAllianceText";
    public static final String NOTIFICATION_DIPLOMACY_SUGGEST_TRUCE_TEXT = "notification.diplomacySuggestTruceText";
    public static final String NOTIFICATION_DIPLOMACY_SUGGEST_ALLIANCE_TEXT = "notification.diplomacySuggestAllianceText";
    public static final String NOTIFICATION_DIPLOMACY_ALLIANCE_REFUSED_TEXT = "notification.diplomacyAllianceRefusedText";
    public static final String NOTIFICATION_DIPLOMACY_TRUCE_REFUSED_TEXT = "notification.diplomacyTruceRefusedText";
    /**
     * One shared title, notification.diplomacyTitle, follows eight diplomacy Text keys that have
     * no title of their own.
     */
    public static final String NOTIFICATION_DIPLOMACY_TITLE = "notification.diplomacyTitle";
    public static final String NOTIFICATION_NEW_ELECTION_TITLE = "notification.newElectionTitle";
    public static final String NOTIFICATION_NEW_ELECTION_TEXT = "notification.newElectionText";
    public static final String NOTIFICATION_PREVENTIVE_ELECTION_TITLE = "notification.preventiveElectionTitle";
    public static final String NOTIFICATION_PREVENTIVE_ELECTION_TEXT = "notification.preventiveElectionText";
    public static final String NOTIFICATION_END_ELECTION_TITLE = "notification.endElectionTitle";
    public static final String NOTIFICATION_END_ELECTION_TEXT = "notification.endElectionText";
    public static final String NOTIFICATION_GOVERNOR_END_ELECTION_TEXT = "notification.governorEndElectionText";
    public static final String NOTIFICATION_NO_GOVERNOR_END_ELECTION_TEXT = "notification.noGovernorEndElectionText";
    public static final String NOTIFICATION_GOVERNMENT_REVOKE_TITLE = "notification.governmentRevokeTitle";
    public static final String NOTIFICATION_GOVERNMENT_REVOKE_TEXT = "notification.governmentRevokeText";
    public static final String NOTIFICATION_GOVERNMENT_NOMINATION_TITLE = "notification.governmentNominationTitle";
    public static final String NOTIFICATION_GOVERNMENT_NOMINATION_TEXT = "notification.governmentNominationText";
    public static final String NOTIFICATION_PROTECTOR_ACQUIRED_TITLE = "notification.protectorAcquiredTitle";
    public static final String NOTIFICATION_PROTECTOR_ACQUIRED_TEXT = "notification.protectorAcquiredText";
    public static final String NOTIFICATION_PROTECTOR_LOST_TITLE = "notification.protectorLostTitle";
    public static final String NOTIFICATION_PROTECTOR_LOST_TEXT = "notification.protectorLostText";
    public static final String NOTIFICATION_GUILD_CREATE_TITLE = "notification.guildCreateTitle";
    public static final String NOTIFICATION_GUILD_RANK_CHANGE_TITLE = "notification.guildRankChangeTitle";
    public static final String NOTIFICATION_GUILD_JOIN_TITLE = "notification.guildJoinTitle";
    public static final String NOTIFICATION_GUILD_RECRUE_TITLE = "notification.guildRecrueTitle";
    public static final String NOTIFICATION_GUILD_CHANGE_NATION_TITLE = "notification.guildChangeNationTitle";
    public static final String NOTIFICATION_GUILD_CHANGE_NATION_TEXT = "notification.guildChangeNationText";
    public static final String NOTIFICATION_GUILD_QUIT_TITLE = "notification.guildQuitTitle";
    public static final String NOTIFICATION_GUILD_LEVEL_TITLE = "notification.guildLevelTitle";
    public static final String NOTIFICATION_GUILD_BONUS_ACTIVATED_TITLE = "notification.guildBonusActivatedTitle";
    public static final String NOTIFICATION_GUILD_BONUS_LEARNED_TITLE = "notification.guildBonusLearnedTitle";
    public static final String NOTIFICATION_GUILD_BONUS_END_TITLE = "notification.guildBonusEndTitle";
    public static final String NOTIFICATION_HAVEN_WORLD_BUILDING_ADDED_TITLE = "notification.havenWorldBuildingAddedTitle";
    public static final String NOTIFICATION_HAVEN_WORLD_BUILDING_REMOVED_TITLE = "notification.havenWorldBuildingRemovedTitle";
    public static final String NOTIFICATION_HAVEN_WORLD_BUILDING_EVOLVED_TITLE = "notification.havenWorldBuildingEvolvedTitle";
    public static final String NOTIFICATION_GUILD_CREATE_TEXT = "notification.guildCreateText";
    /**
     * guildRankChangeText and guildRankChangeSelfText sit next to each other and share the
     * guildRankChangeTitle above; the Self variant is its own entry.
     */
    public static final String NOTIFICATION_GUILD_RANK_CHANGE_TEXT = "notification.guildRankChangeText";
    public static final String NOTIFICATION_GUILD_RANK_CHANGE_SELF_TEXT = "notification.guildRankChangeSelfText";
    public static final String NOTIFICATION_GUILD_JOIN_TEXT = "notification.guildJoinText";
    public static final String NOTIFICATION_GUILD_SELF_QUIT_TEXT = "notification.guildSelfQuitText";
    public static final String NOTIFICATION_GUILD_RECRUE_TEXT = "notification.guildRecrueText";
    public static final String NOTIFICATION_GUILD_QUIT_TEXT = "notification.guildQuitText";
    public static final String NOTIFICATION_GUILD_LEVEL_TEXT = "notification.guildLevelText";
    public static final String NOTIFICATION_GUILD_BONUS_ACTIVATED_TEXT = "notification.guildBonusActivatedText";
    public static final String NOTIFICATION_GUILD_BONUS_LEARNED_TEXT = "notification.guildBonusLearnedText";
    public static final String NOTIFICATION_GUILD_BONUS_END_TEXT = "notification.guildBonusEndText";
    public static final String NOTIFICATION_HAVEN_WORLD_BUILDING_ADDED_TEXT = "notification.havenWorldBuildingAddedText";
    public static final String NOTIFICATION_HAVEN_WORLD_BUILDING_REMOVED_TEXT = "notification.havenWorldBuildingRemovedText";
    public static final String NOTIFICATION_HAVEN_WORLD_BUILDING_EVOLVED_TEXT = "notification.havenWorldBuildingEvolvedText";
    public static final String NOTIFICATION_HAVEN_WORLD_OBTAINED_TITLE = "notification.havenWorldObtainedTitle";
    public static final String NOTIFICATION_HAVEN_WORLD_OBTAINED_TEXT = "notification.havenWorldObtainedText";
    public static final String NOTIFICATION_PROTECTOR_BUFF_ADDED_TITLE = "notification.protectorBuffAddedTitle";
    public static final String NOTIFICATION_PROTECTOR_BUFF_ADDED_TEXT = "notification.protectorBuffAddedText";
    public static final String NOTIFICATION_PROTECTOR_BUFF_REMOVED_TITLE = "notification.protectorBuffRemovedTitle";
    public static final String NOTIFICATION_PROTECTOR_BUFF_REMOVED_TEXT = "notification.protectorBuffRemovedText";
    public static final String NOTIFICATION_PROTECTOR_BUFF_UPDATED_TITLE = "notification.protectorBuffUpdatedTitle";
    public static final String NOTIFICATION_PROTECTOR_BUFF_UPDATED_TEXT = "notification.protectorBuffUpdatedText";
    public static final String NOTIFICATION_LAW_REMOVED_TITLE = "notification.lawRemovedTitle";
    public static final String NOTIFICATION_LAW_REMOVED_TEXT = "notification.lawRemovedText";
    public static final String NOTIFICATION_LAW_ADDED_TITLE = "notification.lawAddedTitle";
    public static final String NOTIFICATION_LAW_ADDED_TEXT = "notification.lawAddedText";
    public static final String NOTIFICATION_CHALLENGE_PROPOSAL_TITLE = "notification.challengeProposalTitle";
    public static final String NOTIFICATION_CHALLENGE_PROPOSAL_TEXT = "notification.challengeProposalText";
    public static final String NOTIFICATION_CHALLENGE_START_TITLE = "notification.challengeStartTitle";
    public static final String NOTIFICATION_CHALLENGE_START_TEXT = "notification.challengeStartText";
    public static final String NOTIFICATION_CHALLENGE_LEAVE_AREA_TITLE = "notification.challengeLeaveAreaTitle";
    public static final String NOTIFICATION_CHALLENGE_LEAVE_AREA_TEXT = "notification.challengeLeaveAreaText";
    public static final String NOTIFICATION_CHALLENGE_ENTER_AREA_TITLE = "notification.challengeEnterAreaTitle";
    public static final String NOTIFICATION_CHALLENGE_ENTER_AREA_TEXT = "notification.challengeEnterAreaText";
    public static final String NOTIFICATION_CHAOS_STARTED_TITLE = "notification.chaosStartedTitle";
    public static final String NOTIFICATION_CHAOS_STARTED_TEXT = "notification.chaosStartedText";
    public static final String NOTIFICATION_CHAOS_STOPPED_TITLE = "notification.chaosStoppedTitle";
    public static final String NOTIFICATION_CHAOS_STOPPED_TEXT = "notification.chaosStoppedText";
    /**
     * IE is upper case inside these two values, notification.IEDestroyedTitle and
     * notification.IEDestroyedText, unlike the lower-case ie. stem of other keys.
     */
    public static final String NOTIFICATION_IE_DESTROYED_TITLE = "notification.IEDestroyedTitle";
    public static final String NOTIFICATION_IE_DESTROYED_TEXT = "notification.IEDestroyedText";
    public static final String NOTIFICATION_ARCADE_DUNGEON_BONUS_TITLE = "notification.arcadeDungeonBonusTitle";
    public static final String NOTIFICATION_ARCADE_DUNGEON_BONUS_TEXT = "notification.arcadeDungeonBonusText";
    public static final String NOTIFICATION_ARCADE_DUNGEON_EVENT_TITLE = "notification.arcadeDungeonEventTitle";
    public static final String NOTIFICATION_ARCADE_DUNGEON_EVENT_TEXT = "notification.arcadeDungeonEventText";
    public static final String NOTIFICATION_ARCADE_DUNGEON_EVENT_SUCCEEDED_TITLE = "notification.arcadeDungeonEventSucceededTitle";
    public static final String NOTIFICATION_ARCADE_DUNGEON_EVENT_SUCCEEDED_TEXT = "notification.arcadeDungeonEventSucceededText";
    public static final String NOTIFICATION_ARCADE_DUNGEON_CHALLENGE_SUCCEEDED_TITLE = "notification.arcadeDungeonChallengeSucceededTitle";
    public static final String NOTIFICATION_ARCADE_DUNGEON_CHALLENGE_SUCCEEDED_TEXT = "notification.arcadeDungeonChallengeSucceededText";
    public static final String NOTIFICATION_ARCADE_DUNGEON_CHALLENGE_FAILED_TITLE = "notification.arcadeDungeonChallengeFailedTitle";
    public static final String NOTIFICATION_ARCADE_DUNGEON_CHALLENGE_FAILED_TEXT = "notification.arcadeDungeonChallengeFailedText";
    public static final String NOTIFICATION_ARCADE_DUNGEON_WAVE_TITLE = "notification.arcadeDungeonWaveTitle";
    public static final String NOTIFICATION_ARCADE_DUNGEON_WAVE_TEXT = "notification.arcadeDungeonWaveText";
    /**
     * notification.arcadeDungeonRemainingTurnText has no Title partner, while the other arcade
     * dungeon notification keys come in pairs.
     */
    public static final String NOTIFICATION_ARCADE_DUNGEON_REMAINING_TURN_TEXT = "notification.arcadeDungeonRemainingTurnText";
    /**
     * crafts.item.isUsedIn starts with crafts, with an s, unlike the craft. stem of the
     * neighbouring keys.
     */
    public static final String CRAFTS_ITEM_IS_USED_IN = "crafts.item.isUsedIn";
    public static final String CRAFT_SEEDS_PLANTED = "craft.seedsPlanted";
    public static final String CRAFT_SEEDS_HARVESTED = "craft.seedsHarvested";
    public static final String CRAFT_GET_SEEDS = "craft.getSeeds";
    public static final String HOODED_MONSTER = "hooded.monster";
    public static final String PROTECTOR_BUFFS_MDC_EXPLAINATION = "protector.buffs.mdc.explaination";
    public static final String PROTECTOR_BUFFS_SHUKRUTE_EXPLAINATION = "protector.buffs.shukrute.explaination";
    public static final String PROTECTOR_BUFFS_MDC_TITLE = "protector.buffs.mdc.title";
    public static final String PROTECTOR_BUFFS_SHUKRUTE_TITLE = "protector.buffs.shukrute.title";
    public static final String COLON = "colon";
    /**
     * marketBoard.searchError and marketBoard.noResult; the second differs from
     * MARKET_BOARD_NO_RESULTS, marketBoard.noResults, only by the final s.
     */
    public static final String MARKET_BOARD_SEARCH_ERROR = "marketBoard.searchError";
    public static final String MARKET_BOARD_NO_RESULT = "marketBoard.noResult";
    public static final String DESC_TAX_FACTOR = "desc.taxFactor";
    public static final String SHUKRUTE_NUM_KILLS = "shukrute.numKills";
    public static final String SHUKRUTE_KILL_THEM_ALL = "shukrute.killThemAll";
    public static final String INFO_PREF_RELOADED = "info.prefReloaded";
    public static final String SOLD_QUANTITIES = "soldQuantities";
    public static final String UNSOLD_QUANTITIES = "unsoldQuantities";
    public static final String DESC_CANT_DROP_ITEM_TO_SELL = "desc.cantDropItemToSell";
    public static final String CHAOS_CITIZEN_POINTS_NEEDED = "chaos.citizenPointsNeeded";
    public static final String CHAOS_LABEL = "chaos.label";
    public static final String RECOMMENDED_LEVEL = "recommended.level";
    public static final String DESC_GOBGOB_INVOKE = "desc.gobgobInvoke";
    public static final String DESC_OSAMODAS_BAD_LEVEL_TO_INVOKE = "desc.osamodasBadLevelToInvoke";
    public static final String DESC_OSAMODAS_INSUFFERABLE_CREATURES_LEVEL = "desc.osamodasInsufferableCreaturesLevel";
    /**
     * The error.player*, error.target* and error.someone* keys are flat under error., joining the
     * subject to the reason in camel case. error.pvp.* keys are interleaved here but use a dotted
     * pvp segment.
     */
    public static final String ERROR_PLAYER_NOT_SUBSCRIBED = "error.playerNotSubscribed";
    public static final String ERROR_PLAYER_NOT_SUBSCRIPTION_RIGHT = "error.playerNotSubscriptionRight";
    public static final String ERROR_PLAYER_NOT_INSTANCE_ACCESS_RIGHT = "error.playerNotInstanceAccessRight";
    public static final String ERROR_PLAYER_NO_NATION = "error.playerNoNation";
    public static final String ERROR_PVP_CANT_JOIN_ENEMY = "error.pvp.cantJoinEnemy";
    public static final String ERROR_PVP_LEVEL_DIFFERENCE_TOO_BIG = "error.pvp.levelDifferenceTooBig";
    public static final String ERROR_PVP_REQUIREMENTS_NOT_MET = "error.pvp.requirementsNotMet";
    public static final String ERROR_PVP_DIED_BY_AGRO = "error.pvp.diedByAgro";
    public static final String ERROR_TIMER_NOT_FINISHED = "error.timerNotFinished";
    public static final String ERROR_PLAYER_NOT_USE_BOAT_RIGHT = "error.playerNotUseBoatRight";
    public static final String ERROR_TARGET_NOT_SUBSCRIPTION_RIGHT = "error.targetNotSubscriptionRight";
    public static final String ERROR_PLAYER_HAS_NO_GUILD = "error.playerHasNoGuild";
    public static final String ERROR_TARGET_NOT_SUBSCRIBED = "error.targetNotSubscribed";
    public static final String ERROR_PLAYER_HAS_NO_PVP = "error.playerHasNoPvp";
    public static final String ERROR_SOMEONE_NOT_SUBSCRIBED = "error.someoneNotSubscribed";
    public static final String STORAGE_BOX_UNLOCK_QUESTION = "storageBox.unlockQuestion";
    public static final String STORAGE_BOX_UNLOCKING_INFO = "storageBox.unlockingInfo";
    public static final String GUILD_STORAGE_BOX_UNLOCKING_INFO = "guildStorageBox.unlockingInfo";
    /**
     * The pet.* keys split into descriptions, feeding refusals, a pet.chat.* group and two
     * pet.xpItem.* entries, all complete.
     */
    public static final String PET_XP_DESC = "pet.xpDesc";
    public static final String PET_HP_DESC = "pet.hpDesc";
    public static final String PET_DIET_DESC = "pet.dietDesc";
    public static final String PET_DIET_BONUS_DESC = "pet.dietBonusDesc";
    public static final String PET_FIGHT_LIMIT = "pet.fightLimit";
    public static final String PET_FIGHT_LIMIT_DESC = "pet.fightLimitDesc";
    public static final String PET_FEED_UNAUTHORIZED = "pet.feedUnauthorized";
    public static final String PET_FEED_UNAUTHORIZED_NOT_FROM_INVENTORY = "pet.feedUnauthorizedNotFromInventory";
    public static final String PET_CHAT_FEED_NOT_HUNGRY = "pet.chat.feedNotHungry";
    public static final String PET_CHAT_FEED_WITH_BAD_ITEM = "pet.chat.feedWithBadItem";
    public static final String PET_CHAT_FEED_GOOD = "pet.chat.feedGood";
    public static final String PET_CHAT_HUNGRY = "pet.chat.hungry";
    public static final String PET_CHAT_WEAK = "pet.chat.weak";
    public static final String PET_CHAT_SLEEPING = "pet.chat.sleeping";
    public static final String PET_CHAT_HEALING = "pet.chat.healing";
    public static final String PET_SLEEPING = "pet.sleeping";
    public static final String PET_COLOR_PREVIEW_QUESTION = "pet.colorPreviewQuestion";
    public static final String PET_WEAK_DESC = "pet.weakDesc";
    public static final String PET_XP_ITEM_ALREADY_EATEN = "pet.xpItem.alreadyEaten";
    public static final String PET_XP_ITEM_ALREADY_MAX_LEVEL = "pet.xpItem.alreadyMaxLevel";
    public static final String COMPANION_ITEM_EQUIP_ERROR_GENERIC = "companion.itemEquipErrorGeneric";
    public static final String SACRIER_CHRAGE_DESCRIPTION = "sacrierChrageDescription";
    public static final String DESC_TARGET = "desc.target";
    public static final String DESTINATIONS = "destinations";
    public static final String BOAT_NO_DESTINATIONS_AVAILABLE = "boat.noDestinationsAvailable";
    public static final String QUEST_INVENTORY = "questInventory";
    public static final String TOKEN_INVENTORY = "tokenInventory";
    public static final String UNASSIGNED_SHORTCUT_KEY = "unassignedShortcutKey";
    public static final String GUILD_STORAGE_BOX = "guild.storageBox";
    public static final String GUILD_LADDER = "guild.ladder";
    public static final String CREATE_ACCOUNT = "createAccount";
    public static final String BEST_RANK_NAME = "bestRankName";
    public static final String WORST_RANK_NAME = "worstRankName";
    /**
     * Several prefixes close together: actionsOnItem.invalid., rentInfo.description. and
     * gemType.description. RENT_INFO_DESCRIPTION_FINISHED is exactly rentInfo.description. plus
     * finished, a word suffix that a numeric count never produces.
     */
    public static final String ACTIONS_ON_ITEM_INVALID = "actionsOnItem.invalid.";
    public static final String RENT_INFO_DESCRIPTION = "rentInfo.description.";
    public static final String RENT_INFO_DESCRIPTION_FINISHED = "rentInfo.description.finished";
    public static final String GEM_TYPE_DESCRIPTION = "gemType.description.";
    public static final String MAX_LEVEL = "maxLevel";
    public static final String XP_RATIO = "xpRatio";
    public static final String ARCADE_DUNGEON_ROUND = "arcadeDungeon.round";
    public static final String ARCADE_DUNGEON_MONSTER_SCORE_BONUS = "arcadeDungeon.monsterScoreBonus";
    public static final String ARCADE_DUNGEON_POINTS = "arcadeDungeon.points";
    public static final String ARCADE_DUNGEON_BOSS = "arcadeDungeon.boss";
    public static final String QUESTION_ACHIEVEMENT_ACTIVATION = "question.achievementActivation";
    public static final String QUESTION_ACHIEVEMENT_INVITATION = "question.achievementInvitation";
    public static final String QUEST_RESULT_SUCCESS = "quest.result.success";
    public static final String QUEST_RESULT_FAIL = "quest.result.fail";
    public static final String QUESTION_STORAGE_WITHDRAW_CONFIRM = "question.storage.withdrawConfirm";
    public static final String QUESTION_STORAGE_DEPOSIT_CONFIRM = "question.storage.depositConfirm";
    public static final String ERROR_STORAGE_NOT_ENOUGH_MONEY_IN_BOX = "error.storage.notEnoughMoneyInBox";
    public static final String ERROR_STORAGE_NOT_ENOUGH_MONEY_IN_PLAYER = "error.storage.notEnoughMoneyInPlayer";
    public static final String REWARD_SPELL_RESTAT = "reward.spellRestat";
    public static final String REWARD_LEARN_RECIPE = "reward.learnRecipe";
    public static final String ALMANACH_YEAR = "almanach.year";
    public static final String SIDOA_DESC = "sidoaDesc";
    public static final String QUESTION_HAVEN_WORLD_MODIFICATION_CONFIRM = "question.havenWorldModificationConfirm";
    public static final String QUESTION_HAVEN_WORLD_BID_CONFIRM = "question.havenWorldBidConfirm";
    public static final String QUESTION_HAVEN_WORLD_RESOURCES_COLLECTOR_CONFIRM = "question.havenWorldResourcesCollectorConfirm";
    public static final String QUESTION_HAVEN_WORLD_RESOURCES_COLLECTOR_CLOSE = "question.havenWorldResourcesCollectorClose";
    public static final String QUESTION_SEED_SPREADER_CLOSE = "question.seedSpreaderClose";
    public static final String QUESTION_HAVEN_WORLD_EDITOR_CLOSE = "question.havenWorldEditorClose";
    public static final String QUESTION_HAVEN_WORLD_DELETE_BUILDING = "question.havenWorldDeleteBuilding";
    public static final String QUESTION_HAVEN_WORLD_MOVE_BUILDING = "question.havenWorldMoveBuilding";
    public static final String DESC_HAVEN_WORLD = "desc.havenWorld";
    /**
     * Haven world keys spell the stem three ways: havenWorld. followed by a dot, haven.world. with
     * a dot in the middle, and havenWorld joined to the rest, as in havenWorldEnter. Each constant
     * carries its own spelling.
     */
    public static final String HAVEN_WORLD_BUILDING_PROGRESS_TEXT = "havenWorld.buildingProgressText";
    public static final String HAVEN_WORLD_ZAAP_NAME = "haven.world.zaap.name";
    public static final String HAVEN_WORLD_BUFF = "haven.world.buff";
    public static final String HAVEN_WORLD_PARTITION = "haven.world.partition";
    public static final String GUILD_BUFF = "guild.buff";
    public static final String SEED_SPREADER_NOT_EMPTY_ERROR = "seedSpreader.notEmptyError";
    public static final String DIM_BAG_INDIVIDUAL_CAPPED_SIZE = "dimBag.individualCappedSize";
    public static final String DESC_INDIVIDUAL_RIGHTS_MAX_SIZE_REACHED = "desc.individualRightsMaxSizeReached";
    public static final String PVP_AGGRO_CHAT_MESSAGE = "pvp.aggroChatMessage";
    public static final String OPEN_CLOSE_ALMANACH_DIALOG = "openCloseAlmanachDialog";
    public static final String UNLOCKED_THE = "unlocked.the";
    public static final String BOOKCASE = "bookcase";
    public static final String EQUIPABLE_DUMMY = "equipable.dummy";
    public static final String INFORMATIONS = "informations";
    public static final String BUY = "buy";
    public static final String HAVEN_WORLD_ENTER = "havenWorldEnter";
    public static final String HAVEN_WORLD_BOARD = "havenWorldBoard";
    public static final String NATION_SELECTION_BOARD = "nationSelectionBoard";
    public static final String HAVEN_WORLD_BOARD_FOR_SALE = "havenWorldBoardForSale";
    public static final String ERROR_RIGHT_TO_BUY_HAVEN_WORLD = "error.rightToBuyHavenWorld";
    public static final String ERROR_BAD_GUILD_LEVEL_TO_BUY_HAVEN_WORLD = "error.badGuildLevelToBuyHavenWorld";
    public static final String QUESTION_BUY_HAVEN_WORLD = "question.buyHavenWorld";
    public static final String HAVEN_WORLD_BOARD_CONFLICT_MESSAGE = "havenWorldBoardConflictMessage";
    public static final String HAVEN_WORLD_BOARD_CONFLICT_ON_REVERT_MESSAGE = "havenWorldBoardConflictOnRevertMessage";
    /**
     * A key pattern with %d joined directly to the last word, with no dot:
     * String.format(HAVEN_WORLD_BUILDING_WORLD_EFFECT_D, 2) gives havenWorld.buildingWorldEffect2.
     * Appending the number to the text before %d would give the same key.
     */
    public static final String HAVEN_WORLD_BUILDING_WORLD_EFFECT_D = "havenWorld.buildingWorldEffect%d";
    public static final String HAVEN_WORLD_MONEY_NEEDED = "havenWorldMoneyNeeded";
    public static final String HAVEN_WORLD_HAS_ANOTHER_BID = "havenWorldHasAnotherBid";
    public static final String HAVEN_WORLD_ERROR_WAIT = "havenWorldErrorWait";
    public static final String HAVEN_WORLD_ERROR_IE_PRESENT = "havenWorld.error.iePresent";
    public static final String HAVEN_WORLD_FORBIDDEN = "havenWorldForbidden";
    public static final String NO_OWNER = "noOwner";
    public static final String HAVEN_WORLD_BOUGHT = "havenWorldBought";
    public static final String HAVEN_WORLD_WEALTH_NEEDED = "havenWorldWealthNeeded";
    public static final String ERROR_NO_RIGHT_TO_MANAGE_HAVEN_WORLD = "error.noRightToManageHavenWorld";
    public static final String GUILD_HAVEN_WORLD_PAGE_WARNING = "guild.havenWorldPageWarning";
    public static final String HAVEN_WORLD_LOCKED = "havenWorldLocked";
    public static final String HAVEN_WORLD_NEXT_BUILDING_REMAINING_TIME = "havenWorld.nextBuildingRemainingTime";
    public static final String HAVEN_WORLD_CHAT_WORLD_OBTAINED = "havenWorld.chatWorldObtained";
    public static final String KROSMOZ_FIGURE_SEASON = "krosmoz.figure.season";
    public static final String KROSMOZ_GAME_BOARD_SYSTEM_REQUIREMENTS_NOT_MET = "krosmoz.gameBoard.systemRequirementsNotMet";
    public static final String KROSMOZ_BOARD_GAME_LOADING_CANCEL_QUESTION = "krosmoz.boardGame.loadingCancelQuestion";
    public static final String KROSMOZ_BOARD_GAME_QUIT_QUESTION = "krosmoz.boardGame.quitQuestion";
    public static final String GUILD_BONUS_NAME = "guildBonusName";
    public static final String GUILD_DESCRIPTION = "guildDescription";
    public static final String GUILD_EXPLANATION = "guildExplanation";
    public static final String NATION_OPINION_GOOD_CONSEQUENCY = "nation.opinionGoodConsequency";
    public static final String NATION_OPINION_BAD_CONSEQUENCY = "nation.opinionBadConsequency";
    public static final String RANDOM_BREED = "randomBreed";
    public static final String DUNGEON_FILTER = "dungeon.filter.";
    public static final String DUNGEON_UNLOCK_DATE = "dungeon.unlockDate";
    public static final String DUNGEON_LOCKED_UNTIL = "dungeon.lockedUntil";
    public static final String DUNGEON_DAILY_LOCKED = "dungeon.daily.locked";
    public static final String DESC_HEAL_RES = "desc.healRes";
    public static final String AREA_RANGE = "areaRange";
    public static final String ERROR_LOCAL_PLAYER_BUSY = "error.localPlayerBusy";
    public static final String FAKE_GIFT_ITEM_NAME = "fakeGiftItemName";
    public static final String REGIONAL_BUFF = "regionalBuff";
    public static final String MONDIAL_BUFF = "mondialBuff";
    public static final String STORAGE_COMPARTMENT_BONUS_DESC = "storageCompartmentBonusDesc";
    public static final String ERROR_NO_AUCTION = "errorNoAuction";
    public static final String ERROR_HAS_ALREADY_A_HAVEN_WORLD = "errorHasAlreadyAHavenWorld";
    public static final String ERROR_AUCTION_FINISHED = "errorAuctionFinished";
    public static final String ERROR_AUCTION_NOT_STARTED = "errorAuctionNotStarted";
    public static final String GUILD_BONUS_CHANGE_NATION = "guildBonus.changeNation";
    public static final String GUILD_CHANGE_NATION_CONFIRM = "guild.changeNation.confirm";
    public static final String GUILD_CHANGE_NATION_ERROR_WRONG_NATION = "guild.changeNation.errorWrongNation";
    public static final String GUILD_BONUS_INCREASE_MAX_AUTHORIZED_EVOLUTION = "guildBonus.increaseMaxAuthorizedEvolution";
    public static final String GUILD_BONUS_REDUCE_LEARNING_DURATION = "guildBonus.reduceLearningDuration";
    public static final String GUILD_BONUS_SET_WEEKLY_POINTS_LIMIT = "guildBonus.setWeeklyPointsLimit";
    public static final String GUILD_BONUS_SET_POINTS_EARNED_FACTOR = "guildBonus.setPointsEarnedFactor";
    public static final String GUILD_BONUS_MAX_SIMULTANEOUS = "guildBonus.maxSimultaneous";
    public static final String GUILD_POINTS_GAIN = "guild.pointsGain";
    public static final String NONE = "none";
    public static final String RIGHT_ANSWER_CHARACTER_DELETED = "right.answer.character.deleted";
    public static final String BAD_ANSWER = "bad.answer";
    public static final String ERROR_CENSORED_SENTENCE = "error.censoredSentence";
    public static final String GUILD_RANK_MISSING = "guild.rank.missing";
    public static final String QUESTION_NATION_SELECTION_CONFIRM = "question.nationSelectionConfirm";
    public static final String DUNGEON_DAILY_REMAINING_TRIES = "dungeon.daily.remainingTries";
    public static final String DUNGEON_REMAINING_TRIES_BEFORE = "dungeon.remainingTriesBefore";
    public static final String RESULT_NUMBER = "resultNumber";
    public static final String ERROR_CANNOT_EQUIP_RENT_ITEM = "error.cannotEquipRentItem";
    public static final String ERROR_CANNOT_EQUIP_NON_EXCHANGEABLE_ITEM = "error.cannotEquipNonExchangeableItem";
    public static final String DESC_MRU_CREATE_PRIVATE_CHAT = "desc.mru.createPrivateChat";
    public static final String DESC_MRU_INVIT_TO_JOIN_GROUP = "desc.mru.invitToJoinGroup";
    public static final String DESC_SHOW = "desc.show";
    public static final String FIGHT_CHALLENGES_SUCCESS = "fightChallenges.success";
    public static final String FIGHT_CHALLENGES_FAILURE = "fightChallenges.failure";
    /**
     * A key pattern: String.format(COMPANION_BACKGROUND_TEXT, 4) gives companionBackgroundText.4.
     * COMPANIONS_OWNED_COUNT below is a plain key.
     */
    public static final String COMPANION_BACKGROUND_TEXT = "companionBackgroundText.%d";
    public static final String COMPANIONS_OWNED_COUNT = "companionsOwnedCount";
    public static final String NATION_SELECTION_ALREADY_SET = "nationSelection.alreadySet";
    public static final String CRITERE_ACHIEVEMENT_COMPLETE = "critere.achievementComplete";
    public static final String LEVEL_SUP = "levelSup";
    public static final String DESC_REMOVE_COMPANION_DISABLED = "desc.removeCompanionDisabled";
    public static final String COMPANION_STILL_IN_PARTY = "companion.stillInParty";
    public static final String COMPANION_HAS_EQUIPMENT = "companion.hasEquipment";
    public static final String COMPANION_LEVEL = "companionLevel";
    public static final String COMPANION_OWNED_BY = "companionOwnedBy";
    public static final String BAGS_FULL = "bagsFull";
    public static final String ITEM_BOUND = "item.bound";
    public static final String ITEM_BOUND_ON_EQUIP_QUESTION = "item.bound.onEquipQuestion";
    public static final String SHOP_PURCHASE_SUCCESS_WARNING = "shop.purchaseSuccessWarning";
    public static final String SHOP_PURCHASE_CHARACTER_SLOT_SUCCESS_WARNING = "shop.purchaseCharacterSlotSuccessWarning";
    public static final String SHOP_PURCHASE_VAULT_UPGRADE_SUCCESS_WARNING = "shop.purchaseVaultUpgradeSuccessWarning";
    /**
     * preloading.progressDescription. and preloading.componentDescription. are prefixes that take
     * the same suffix. DESC_RENT_INFO_TYPE, desc.rentInfoType., is one too, and is separate from
     * the rentInfo.description. prefix above.
     */
    public static final String PRELOADING_PROGRESS_DESCRIPTION = "preloading.progressDescription.";
    public static final String PRELOADING_COMPONENT_DESCRIPTION = "preloading.componentDescription.";
    public static final String DESC_RENT_INFO_TYPE = "desc.rentInfoType.";
    public static final String DESC_RENT_WARNING = "desc.rent.warning";
    public static final String SUBSCRIPTION_LEVEL_NAME = "subscriptionLevelName";
    public static final String SUBSCRIPTION_END_NOTIFICATION = "subscription.end.notification";
    public static final String COSMETICS_NO_COSTUMES = "cosmetics.noCostumes";
    public static final String COSMETICS_COSTUME_CONFIRMATION = "cosmetics.costume.confirmation";
    public static final String COSMETICS_PET_EQUIPMENT_CONFIRMATION = "cosmetics.petEquipment.confirmation";
    public static final String WEB_SHOP_SOLD_OUT = "webShop.soldOut";
    public static final String MODERATOR_ERROR_CHAT_STILL_OPENED = "moderator.error.chatStillOpened";
    public static final String CONTACT_MODERATOR_WAITING = "contactModerator.waiting";
    public static final String CONTACT_MODERATOR_ASK = "contactModerator.ask";
    public static final String CONTACT_MODERATOR_ALREADY_HAS_REQUEST = "contactModerator.alreadyHasRequest";
    public static final String CONTACT_MODERATOR_DISCONNECTED = "contactModerator.disconnected";
    public static final String CONTACT_MODERATOR_ERROR_IGNORED = "contactModerator.error.ignored";
    public static final String CONTACT_MODERATOR_CLOSED = "contactModerator.closed";
    public static final String CONTACT_MODERATOR_SURETOCLOSE = "contactModerator.suretoclose";
    public static final String CONTACT_MODERATOR_CONTACT_DISCONNECTED = "contactModerator.contactdisconnected";
    public static final String CONTACT_MODERATOR_NO_REQUEST = "contactModerator.noRequest";
    public static final String CONTACT_MODERATOR_TOO_SHORT = "contactModerator.tooShort";
    public static final String CONTACT_MODERATOR_TOO_LONG = "contactModerator.tooLong";
    public static final String MODERATION_PANEL_IN_GAME_MODERATORS = "moderationPanel.inGameModerators";
    public static final String MODERATION_PANEL_CURRENT_POSITION = "moderationPanel.currentPosition";
    public static final String MODERATION_PANEL_CURRENT_INSTANCE = "moderationPanel.currentInstance";
    public static final String MODERATION_PANEL_CURRENT_GAME_SERVER = "moderationPanel.currentGameServer";
    public static final String MODERATION_PANEL_PSEUDO = "moderationPanel.pseudo";
    public static final String MODERATION_PANEL_CLIENT_ID = "moderationPanel.clientId";
    public static final String MODERATION_PANEL_CHARACTER_ID = "moderationPanel.characterId";
    public static final String MODERATION_PANEL_ANKAMA_PSEUDO = "moderationPanel.ankamaPseudo";
    public static final String MODERATION_PANEL_RACE = "moderationPanel.race";
    public static final String MODERATION_PANEL_LEVEL = "moderationPanel.level";
    public static final String MODERATION_PANEL_GUILD = "moderationPanel.guild";
    public static final String MODERATION_PANEL_RESPAWN_COORDS = "moderationPanel.respawnCoords";
    /**
     * A key pattern with %d directly after sanction: String.format(MODERATION_PANEL_SANCTION_D, 1)
     * gives moderationPanel.sanction1.
     */
    public static final String MODERATION_PANEL_SANCTION_D = "moderationPanel.sanction%d";
    public static final String RESIST_FOR_CHARAC_SHEET = "resist.for.charac.sheet";
    public static final String GRANT_FREE_VIP_NOTIFICATION = "grantFreeVipNotification";
    public static final String STEAM_LINK_ACCOUNT_QUESTION = "steamLinkAccountQuestion";
    public static final String STEAM_GENERIC_ERROR = "steam.genericError";
    public static final String STEAM_NEED_OVERLAY_FOR_SHOP = "steam.needOverlayForShop";
    /**
     * A key pattern: String.format(SPELL_PROPERTY_D, 7) gives spellProperty.7.
     */
    public static final String SPELL_PROPERTY_D = "spellProperty.%d";
    public static final String COSMETICS_INVENTORY_RENTED_ITEM_WARNING = "cosmeticsInventory.rentedItem.warning";
    public static final String ERROR_ROLL_ELEMENTS_ITEM_STACK = "error.rollElements.itemStack";
    public static final String ERROR_ROLL_ELEMENTS_CANT_REROLL = "error.rollElements.cantReroll";
    public static final String SET_ITEM_ELEMENTS_QUESTION = "setItemElements.question";
    public static final String DAMAGE_BONUS_ELEMENTS_RESET = "damage.bonusElementsReset";
    public static final String RESIST_BONUS_ELEMENTS_RESET = "resist.bonusElementsReset";
    /**
     * pvp.stateTitle. and pvp.stateDescription. are prefixes that take the same state value,
     * giving a title and a description for it. The pvp.error.* keys below are complete.
     */
    public static final String PVP_STATE_TITLE = "pvp.stateTitle.";
    public static final String PVP_STATE_DESCRIPTION = "pvp.stateDescription.";
    public static final String PVP_ACTIVATION_WARNING = "pvp.activationWarning";
    public static final String PVP_DISACTIVATION_WARNING = "pvp.disactivationWarning";
    public static final String PVP_ERROR_TAG_NOT_ACTIVATED = "pvp.error.tagNotActivated";
    public static final String PVP_ERROR_TAG_NOT_ACTIVE_YET = "pvp.error.tagNotActiveYet";
    public static final String REROLL_ITEM_ELEMENTS_CONFIRMATION = "reroll.itemElementsConfirmation";
    public static final String QUESTION_QUIT_CINEMATIC = "question.quitCinematic";
    public static final String SCENARIO_END_KINEMATIC = "scenario.endKinematic";
    public static final String SCENARIO_CONFIRM_ESCAPE = "scenario.confirmEscape";
    public static final String ALL_BREEDS = "allBreeds";
    public static final String PVP_LADDER_FILTER_ALL = "pvp.ladder.filter.all";
    public static final String PVP_LADDER_FILTER_MY_GUILD = "pvp.ladder.filter.myGuild";
    public static final String ERROR_ITEM_CANT_REROLL = "error.item.cantReroll";
    public static final String VICTORIES = "victories";
    public static final String DEFEATS = "defeats";
    /**
     * MATCH_TYPE, NATION_PVP_RANK and REGION are prefixes meant as the key argument of
     * getStringForCount: getStringForCount(MATCH_TYPE, 2) asks for matchType.2.
     */
    public static final String MATCH_TYPE = "matchType.";
    public static final String NATION_PVP_RANK = "nation.pvpRank.";
    public static final String PVP_COINS = "pvpCoins";
    public static final String PVP_CAN_GAIN_POINTS_WITH_FIGHT = "pvp.canGainPointsWithFight";
    public static final String PVP_CANT_GAIN_POINTS_WITH_FIGHT = "pvp.cantGainPointsWithFight";
    public static final String REGION = "region.";
    /**
     * region.info.changedRegionWarning starts with REGION's value, region., but continues with
     * words, so no numeric suffix from getStringForCount(REGION, n) can reach it.
     */
    public static final String REGION_INFO_CHANGED_REGION_WARNING = "region.info.changedRegionWarning";

    /**
     * Log4j logger for this class. The constructor logs translation-path errors at error level
     * with the exception. The icon-path helpers log at warn level with only the exception message,
     * so their stack traces are not recorded.
     */
    private static final Logger logger = Logger.getLogger(LocalizationManager.class);
    /**
     * One entry per interface language, built each time a manager is created, in the fixed order
     * EN, FR, DE, ES. getCurrentLanguageEntry matches the current language against each entry's
     * owner field, so a current language outside these four gets no entry. The field is never
     * reassigned, but getLanguageEntries hands out the array itself.
     */
    private final IconTextFields[] languageEntries = new IconTextFields[]{new IconTextFields(ActiveState.EN), new IconTextFields(ActiveState.FR), new IconTextFields(ActiveState.DE), new IconTextFields(ActiveState.ES)};

    /**
     * Chooses the language first, then the translation path, then the format handler, and
     * registers the listener last. The language comes from the language.force setting, read with
     * the system property as the second argument to getString. A null result falls back to
     * LocalizationBase.getDefaultLanguage(); any other value goes through ActiveState.fromCode.
     */
    public LocalizationManager() {
        // System.getProperty returns null when the JVM was started without this property, and that
        // null is what reaches the next call as its second argument.
        String systemLanguage = System.getProperty("wakfu.language");
        String forcedLanguage = Messages.getInstance().getString("language.force", systemLanguage);
        // This calls the override below, so choosing the language already updates resources, the
        // game client option, fonts, layout, formats and the character filter before the
        // translation path is set. GameClient.getInstance() is therefore reached during
        // construction.
        this.setLanguage(forcedLanguage == null ? LocalizationBase.getDefaultLanguage() : ActiveState.fromCode(forcedLanguage));
        try {
            // Reads the translation path from the i18nPath setting. setPath may throw
            // BreedException, which is caught below, so a bad path does not stop construction.
            this.setPath(Messages.getInstance().getString("i18nPath"));
        } catch (BreedException e) {
            // Logs with the exception and carries on: the manager is still created and stored by
            // getInstance, but this call has not set a path.
            logger.error("Erreur avec le fichier de traduction", e);
        }
        // A static field, so this sets the format handler for the whole program, not just for this
        // object. Each new LocalizationManager assigns it again.
        FormatConfig.handler = DefaultFormatHandler.INSTANCE;

        // The listener receives this object while its constructor is still running. It is the last
        // step, so all fields and the language are set by then. Each construction adds another
        // listener; getInstance keeps that to one as long as it is the only path that creates
        // managers.
        FieldAccessor2.INSTANCE.addListener(new LanguageListLoader(this));
    }

    /**
     * Builds a language's icon path by formatting the langIconsPath setting with the upper-cased
     * language code of the language's locale: for a locale whose language is fr the argument is
     * FR, so a pattern such as %s.png gives FR.png. Any RuntimeException, such as a null pattern
     * or a conversion that does not fit a string, is logged and becomes a null return, so callers
     * have to handle null.
     */
    public static String getLanguageIconPath(ActiveState language) {
        try {
            // toUpperCase without an argument uses the JVM's default locale, so under a Turkish
            // default locale the code it becomes İT with a dotted capital I.
            return String.format(Messages.getInstance().getString("langIconsPath"), language.getLocale().getLanguage().toUpperCase());
        } catch (RuntimeException e) {
            logger.warn(e.getMessage());
            return null;
        }
    }

    /**
     * Works like the overload above, but the code comes from the RecordRegistry's name,
     * upper-cased, instead of from a locale. A null name raises a NullPointerException inside the
     * try, which is caught and gives null.
     */
    public static String getLanguageIconPath(RecordRegistry language) {
        try {
            return String.format(Messages.getInstance().getString("langIconsPath"), language.getName().toUpperCase());
        } catch (RuntimeException e) {
            logger.warn(e.getMessage());
            return null;
        }
    }

    /**
     * Creates the single manager in the inherited instance field on the first call and returns
     * that same object on every later call. The constructor runs setLanguage, so the first call
     * also pushes the language to every place setLanguage updates.
     */
    public static LocalizationManager getInstance() {
        if (instance == null) {
            instance = new LocalizationManager();
        }

        // The cast takes for granted that the shared field holds a LocalizationManager; if other
        // code stored a different AbstractLocalizationManager subclass there first, the cast
        // throws ClassCastException.
        return (LocalizationManager) instance;
    }

    /**
     * Replaces each \iN tag in the text with pixmap markup for icon N, sized iconSize by iconSize,
     * and returns the new text. The icon path comes from getFormattedString with the textIconsPath
     * and defaultIconPath settings and N. For "Hit \i3 twice", the loop finds \i3, parses 3,
     * builds the markup for icon 3 and swaps it in. Text with no tags comes back as the same
     * string; a null text throws NullPointerException when the matcher is created.
     */
    public static String replaceTextIcons(String text, int iconSize) {
        // The matcher scans the original text for the whole loop. Reassigning text below does not
        // change what it finds, so inserted markup is never searched for tags.
        Matcher matcher = iconTagPattern.matcher(text);

        while (matcher.find()) {
            // The pattern allows only digits, so parsing fails only on overflow: a tag such as
            // \i99999999999 exceeds Integer.MAX_VALUE, 2147483647, and throws
            // NumberFormatException, which is not caught here.
            int parseInt = Integer.parseInt(matcher.group(1));
            // Each tag gets freshly built markup. The null last argument goes to appendPixmap
            // unchanged, and finish turns the builder into the string that replaces the tag.
            String icon = new MarkupBuilder().appendPixmap(Messages.getInstance().getFormattedString("textIconsPath", "defaultIconPath", parseInt), iconSize, iconSize, null).finish();
            // matcher.group() is the whole tag, such as \i3. The loop calls TextReplacer.replace
            // once for each tag found in the original text, and TextReplacer decides whether one
            // occurrence or every occurrence is swapped.
            text = TextReplacer.replace(text, matcher.group(), icon);
        }

        return text;
    }

    /**
     * Passes -1 as the size, so the markup is built with both width and height -1; what -1 means
     * is left to MarkupBuilder.
     */
    public static String replaceTextIcons(String text) {
        return replaceTextIcons(text, -1);
    }

    /**
     * Returns the internal array itself, not a copy, so a caller that writes into it changes the
     * entries this manager and getCurrentLanguageEntry see.
     */
    public IconTextFields[] getLanguageEntries() {
        return this.languageEntries;
    }

    /**
     * Finds the entry for the current language with a linear scan over languageEntries. Returns
     * null when the current language is not EN, FR, DE or ES, so callers must check for null.
     */
    public IconTextFields getCurrentLanguageEntry() {
        ActiveState currentLanguage = this.getLanguage();

        // The comparison uses ==, so an entry matches only when its owner is the very same
        // ActiveState object that getLanguage returns.
        for (IconTextFields entry : this.languageEntries) {
            if (entry.owner == currentLanguage)
                return entry;
        }

        return null;
    }

    /**
     * This method and the three below take the id from the ConstructionTimeId and forward it to
     * the matching ById lookup of the superclass. A null timeId throws NullPointerException at
     * getId, before any lookup.
     */
    public String getDisplayName(ConstructionTimeId timeId) {
        return this.getDisplayNameById(timeId.getId());
    }

    public String getShortName(ConstructionTimeId timeId) {
        return this.getShortNameById(timeId.getId());
    }

    public String getLongName(ConstructionTimeId timeId) {
        return this.getLongNameById(timeId.getId());
    }

    public String getDescription(ConstructionTimeId timeId) {
        return this.getDescriptionById(timeId.getId());
    }

    /**
     * Adds the PropertyKey annotation naming the i18n.texts bundle, so IDE inspections can check
     * key literals passed here; otherwise it forwards to the superclass unchanged.
     */
    @Override
    public String getString(@PropertyKey(resourceBundle = "i18n.texts") String key) {
        return super.getString(key);
    }

    /**
     * The wording a count selects under a key that ends with a dot (as MATCH_TYPE or REGION): the
     * text of the key followed by the count.
     */
    public String getStringForCount(String key, int count) {
        // For example, getStringForCount(REGION, 3) looks up region.3, and a count of -2 gives
        // region.-2, since string concatenation writes the sign. The count is appended with no
        // separator, so a key without the trailing dot, such as matchType, would give matchType3.
        return this.getString(key + count);
    }

    /**
     * Forwards the key and args unchanged, with the same PropertyKey check as the one-argument
     * form. The NotNull annotation declares the result non-null to callers and tools; this method
     * adds no check of its own.
     */
    @NotNull
    @Override
    public String getString(@PropertyKey(resourceBundle = "i18n.texts") String key, Object... args) {
        return super.getString(key, args);
    }

    /**
     * Applies a language everywhere it is kept: the superclass state first, then
     * LanguageResources, the game client option, the font mode, R.alternateLayout, LanguageFormats
     * and CharFilter. The constructor also runs this, so the first getInstance call performs all
     * these steps during construction.
     */
    @Override
    public void setLanguage(ActiveState language) {
        // The superclass call comes first. The remaining steps read only the language argument,
        // not getLanguage, so they do not depend on what the superclass stores.
        super.setLanguage(language);
        LanguageResources.setLanguage(language);
        // LanguageOption.of maps the language to the option object given to the game client;
        // updateLanguageOptions uses the same mapping for the current language.
        GameClient.getInstance().setLanguageOption(LanguageOption.of(language));
        // Font mode 2 is set only for languages that are not fully supported. Nothing in this
        // method sets a different mode for a fully supported language, so after switching to one
        // the mode stays as it was.
        if (!language.isFullySupported()) {
            FontSettings.setMode((byte) 2);
        }
        // Assigned on every call: true when the language does not use the standard layout and
        // false otherwise, so unlike the font mode, this flag follows each switch.
        R.alternateLayout = !language.isStandardLayout();

        // LanguageFormats and then CharFilter receive the language directly, so both change on
        // every call, after the layout flag.
        LanguageFormats.setLanguage(language);

        CharFilter.setLanguage(language);
    }

    /**
     * Makes sure the current language is among the offered options, then hands the list to the
     * game client. The caller's list is changed in place: the current option is added at the end
     * when list.contains finds no equal element, so an empty list ends up holding just the current
     * language. Duplicates already present are left as they are, and a null list throws
     * NullPointerException.
     */
    public void updateLanguageOptions(ArrayList<LanguageOption> list) {
        LanguageOption currentItem = LanguageOption.of(this.getLanguage());
        if (!list.contains(currentItem)) {
            list.add(currentItem);
        }
        // The list is passed on after the check, whether or not anything was added.
        GameClient.getInstance().setLanguageOptions(list);
    }
}
