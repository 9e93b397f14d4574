/*
 * Names five spam-blocking modes; ordinal values follow this declaration order.
 */
package unnamed;

public enum SpamBlockMode {
    ERROR,
    NONE,
    BLOCK_FLOOD,
    BLOCK_SMS_LIGHT,
    BLOCK_SMS_HARDCORE;
}
