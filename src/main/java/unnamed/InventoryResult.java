/*
 * Result codes for an inventory action: success, a rights failure or an inventory failure.
 */
package unnamed;

public enum InventoryResult {
    NO_ERROR, BAD_RIGHTS, INVENTORY_ERROR;
}
