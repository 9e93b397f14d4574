package unnamed;

import org.apache.log4j.Logger;

public class WeaponUtils {
    private static final Logger logger = Logger.getLogger(WeaponUtils.class);

    public static final int NONE = 0;

    public static int writeThenRead(ActorModel player, Dispatcher2 reader) {
        reader.attach(player);
        return reader.getAttachDuration(player);
    }

    public static int readThenWrite(ActorModel player, Dispatcher2 writer) {
        writer.detach(player);
        return writer.getDetachDuration(player);
    }

    /**
     * Does nothing when the ids match; a new id of -1 leaves the equipped weapon as it is.
     */
    public static void switchWeapon(ActorModel player, int wpId, int newWpId) {
        if( newWpId == wpId) return;

        if (newWpId != -1) {
            player.unequip((short) EquipSlot.FIRST_WEAPON.position);
            // The third equip argument is false only for item 2192145.
            player.equip(newWpId, (short) EquipSlot.FIRST_WEAPON.position, newWpId!=2192145);
        }
    }

    /**
     * Swaps the player's weapon handler to d and returns the total time: the old handler's detach
     * duration plus d's attach duration.
     */
    public static int exchangeStream(ActorModel player, Dispatcher2 d) {

        Dispatcher2 reader = player.getWeaponHandler();

        int r = reader.getDetachDuration(player);
        // With no detach delay the swap happens at once; otherwise a WeaponSwapTask is scheduled,
        // and the old handler is detached after it is queued.
        if (r == 0) {
            reader.detach(player);
            player.setWeaponHandler(d);
            d.attach(player);
        }
        else {
            player.scheduleSwap(new WeaponSwapTask(player, d));
            reader.detach(player);
        }
        return r + d.getAttachDuration(player);
    }


	public static void sendAnimation(int charId, int cellId, int actorId, Action nt) {
        Dispatcher2 r = new DefaultWeaponHandler(nt);
		queueAnimation(charId, cellId, actorId, nt.getId(), r);
	}

	public static void sendAnimationWithBody(int charId, int cellId, int actorId, Action nt, Stat s, int apId) {
        Dispatcher2 r = new ItemWeaponHandler(s, apId);
		queueAnimation(charId, cellId, actorId, nt.getId(), r);
	}

	/**
	 * The parameter order differs from the callers: they pass (charId, cellId, actorId), so
	 * actorId arrives here as cellId and is also the send target.
	 */
	private static void queueAnimation(int entityId, int worldId, int cellId, long ntId, Dispatcher2 r) {
		AnimationMessage msg = new AnimationMessage(entityId, FightEventType2.ANIMATION.getCode(), worldId, cellId, ntId, r);
		NetworkService.getInstance().send(cellId, msg);
	}


    public static void refreshWeapon(Action nt) {
        Dispatcher2 r;

        // Only character data picks a handler from the equipped weapon; an empty slot or no
        // equipment falls back to item 2145.
        if (nt instanceof CharacterData) {
            CellData gcv = nt.getLook();
            int weaponItemId = gcv != null ? gcv.getItemId(EquipSlot.FIRST_WEAPON.position) : 0;
            if (weaponItemId <= 0) {
                weaponItemId = 2145;
            }

            ItemBase item = EntityRegistry.getInstance().getById(weaponItemId);
            Stat s = item.getStat();
            // Items of category 237 use the default handler and are not re-equipped.
            if (ItemWeaponHandler.getCategory(s) == 237) {
                r = new DefaultWeaponHandler(nt);
            } else {
                int apId = item.getReferenceId();
                r = new ItemWeaponHandler(s, apId);
                WeaponUtils.switchWeapon(nt.getActor(), -1, apId);
            }
        } else {
            r = new DefaultWeaponHandler(nt);
        }

        nt.getActor().setWeaponHandler(r);
    }


    public static int unequipWeapon(Action nt) {
        // Refreshes first so the actor and its current task are up to date.
        nt.refresh();

        ActorModel player = nt.getActor();
        if (player.getCurrentTask() != null) {
            int rc2;
            // An interruptible task lets the handler attach at once, and its attach duration is
            // returned; otherwise the unequip is deferred and 0 is returned.
            if (player.getCurrentTask().isInterruptible()) {
                Dispatcher2 rh = player.getWeaponHandler();
                rc2 = rh.getAttachDuration(player);
                rh.attach(player);
            } else {
                player.scheduleUnequip(new WeaponUnequipTask(player));
                rc2 = 0;
            }

            return rc2;
        }
        player.getWeaponHandler().attach(player);
        return 0;
    }

}
