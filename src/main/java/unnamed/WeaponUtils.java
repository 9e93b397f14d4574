/*
 * Static helpers for weapon handlers on actors. Paired helpers attach or detach a handler and
 * report its duration. exchangeStream swaps handlers, at once when detaching takes no time and
 * otherwise through a scheduled task. switchWeapon changes the item in the first weapon slot.
 * refreshWeapon chooses a handler from the character's look and equips the matching item. The
 * animation helpers wrap a handler in an animation message and send it through the network
 * service.
 */
package unnamed;

import org.apache.log4j.Logger;

public class WeaponUtils {
    private static final Logger logger = Logger.getLogger(WeaponUtils.class);

    public static final int NONE = 0;

    /**
     * The attach duration is read after attaching.
     */
    public static int writeThenRead(ActorModel player, WeaponHandler handler) {
        handler.attach(player);
        return handler.getAttachDuration(player);
    }

    /**
     * The detach duration is read after detaching.
     */
    public static int readThenWrite(ActorModel player, WeaponHandler handler) {
        handler.detach(player);
        return handler.getDetachDuration(player);
    }

    public static void switchWeapon(ActorModel player, int wpId, int newWpId) {
        // The same id on both sides does nothing, and a new id of -1 also leaves the slot alone.
        if( newWpId == wpId) return;

        if (newWpId != -1) {
            player.unequip(EquipSlot.FIRST_WEAPON.position);
            // The third flag is false only for the one item id tested here.
            player.equip(newWpId, EquipSlot.FIRST_WEAPON.position, newWpId!=2192145);
        }
    }

    /**
     * Swaps the player's weapon handler to newHandler and returns the total time: the old
     * handler's detach duration plus newHandler's attach duration.
     */
    public static int exchangeStream(ActorModel player, WeaponHandler newHandler) {

        WeaponHandler oldHandler = player.getWeaponHandler();

        int detachDuration = oldHandler.getDetachDuration(player);
        // Zero detach time means the swap finishes now. Otherwise the new handler goes to a
        // scheduled WeaponSwapTask instead of being set here.
        if (detachDuration == 0) {
            oldHandler.detach(player);
            player.setWeaponHandler(newHandler);
            newHandler.attach(player);
        }
        else {
            player.scheduleSwap(new WeaponSwapTask(player, newHandler));
            oldHandler.detach(player);
        }
        // Attach time is read from the new handler even when it is not yet attached. For example,
        // detach 300 and attach 500 return 800.
        return detachDuration + newHandler.getAttachDuration(player);
    }


	public static void sendAnimation(int charId, int cellId, int actorId, Action character) {
        WeaponHandler handler = new DefaultWeaponHandler(character);
		// Arguments pass by position: cellId becomes queueAnimation's worldId, and actorId its
		// cellId, which is also the send destination.
		queueAnimation(charId, cellId, actorId, character.getId(), handler);
	}

	public static void sendAnimationWithBody(int charId, int cellId, int actorId, Action character, Stat weaponType, int apId) {
        WeaponHandler handler = new ItemWeaponHandler(weaponType, apId);
		queueAnimation(charId, cellId, actorId, character.getId(), handler);
	}

	private static void queueAnimation(int entityId, int worldId, int cellId, long characterId, WeaponHandler handler) {
		AnimationMessage msg = new AnimationMessage(entityId, FightActionType.ANIMATION.getCode(), worldId, cellId, characterId, handler);
		NetworkService.getInstance().send(cellId, msg);
	}


    public static void refreshWeapon(Action character) {
        WeaponHandler handler;

        if (character instanceof CharacterData) {
            CellData look = character.getLook();
            int weaponItemId = look != null ? look.getItemId(EquipSlot.FIRST_WEAPON.position) : 0;
            // With no look, or an item id of zero or less, the fallback item 2145 is used.
            if (weaponItemId <= 0) {
                weaponItemId = 2145;
            }

            ItemBase item = EntityRegistry.getInstance().getById(weaponItemId);
            Stat weaponType = item.getStat();
            // Category 237 gets the default handler. Any other category gets an item handler, and
            // the item's reference id is equipped unless that id is -1.
            if (ItemWeaponHandler.getCategory(weaponType) == 237) {
                handler = new DefaultWeaponHandler(character);
            } else {
                int apId = item.getReferenceId();
                handler = new ItemWeaponHandler(weaponType, apId);
                WeaponUtils.switchWeapon(character.getActor(), -1, apId);
            }
        } else {
            handler = new DefaultWeaponHandler(character);
        }

        character.getActor().setWeaponHandler(handler);
    }


    /**
     * Refreshes the character first. With no current task, or an interruptible one, it attaches
     * the current handler. Only an interruptible task returns the attach duration, read before
     * attaching; otherwise 0 is returned. A task that cannot be interrupted gets a scheduled
     * WeaponUnequipTask instead.
     */
    public static int unequipWeapon(Action character) {
        character.refresh();

        ActorModel player = character.getActor();
        if (player.getCurrentTask() != null) {
            int duration;
            if (player.getCurrentTask().isInterruptible()) {
                WeaponHandler handler = player.getWeaponHandler();
                duration = handler.getAttachDuration(player);
                handler.attach(player);
            } else {
                player.scheduleUnequip(new WeaponUnequipTask(player));
                duration = 0;
            }

            return duration;
        }
        player.getWeaponHandler().attach(player);
        return 0;
    }

}
