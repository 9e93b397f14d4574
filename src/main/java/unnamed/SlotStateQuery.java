/*
 * Declares four yes-or-no queries on the state of a numbered slot.
 */
package unnamed;

public interface SlotStateQuery {

    boolean isSlotAvailable(int slot);

    boolean isSlotOccupied(int slot);

    boolean isSlotLocked(int slot);

    boolean isSlotReserved(int slot);
}
