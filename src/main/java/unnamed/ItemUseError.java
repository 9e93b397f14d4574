/*
 * Enumerates the four outcomes of an item use, NO_ERROR included.
 */
package unnamed;

public enum ItemUseError
{


    NO_ERROR, WRONG_ITEM_EQUIPED, ITEM_NOT_USABLE, NO_PATH

}
