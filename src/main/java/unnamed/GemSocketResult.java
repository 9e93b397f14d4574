/*
 * Results of a gem socket operation: OK for success, and each other constant names a distinct
 * failure case.
 */
package unnamed;

public enum GemSocketResult {
    OK,
    GEM_SLOT_BUSY,
    WRONG_ITEM_TYPE,
    NO_GEM,
    SECONDARY_GEM_NOT_REMOVED,
    PRIMARY_DOESNT_EXIST,
    ROOM_IS_NOT_EMPTY,
    PRIMARY_GEM_LOCKED,
    CONTENTS_IN_REMOVED_SPACE,
    INVALID_ARGUMENT,
    INCOMPATIBLE_GEM,
    TOO_MANY_CONTENT_IN_ROOM;
}
