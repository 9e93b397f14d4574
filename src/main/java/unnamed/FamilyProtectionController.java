/*
 * Sends family protection commands for a pet's owner. Each of the six public actions maps to one
 * ItemKind and passes the family id to sendFamilyAction. That method fills an ItemUpdateRequest
 * and sends it through the client's network entity. The enable and disable hooks change no state.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

public class FamilyProtectionController extends Protection
{
    /**
     * Created on the first getFamilyHelper call, then reused.
     */
    private FamilyManager familyHelper;
    
    public FamilyProtectionController(final GameEntity pet) {
        super(pet);
    }
    
    public void protectMonsterFamily(final int familyId) {
        this.sendFamilyAction(ItemKind.PROTECT_MONSTER_FAMILY, familyId);
    }
    
    public void protectResourceFamily(final int familyId) {
        this.sendFamilyAction(ItemKind.PROTECT_RESOURCE_FAMILY, familyId);
    }
    
    public void unprotectMonsterFamily(final int familyId) {
        this.sendFamilyAction(ItemKind.UNPROTECT_MONSTER_FAMILY, familyId);
    }
    
    public void unprotectResourceFamily(final int familyId) {
        this.sendFamilyAction(ItemKind.UNPROTECT_RESOURCE_FAMILY, familyId);
    }
    
    public void reintroduceMonsterFamily(final int familyId) {
        this.sendFamilyAction(ItemKind.REINTRODUCE_MONSTER_FAMILY, familyId);
    }
    
    public void reintroduceResourceFamily(final int familyId) {
        this.sendFamilyAction(ItemKind.REINTRODUCE_RESOURCE_FAMILY, familyId);
    }
    
    /**
     * Returns true without using its arguments; applyDisable below does the same.
     */
    @Override
    public boolean applyEnable(final CharacterBase context, final int compatibilityItemCustomLevel) {
        return true;
    }
    
    @Override
    public boolean applyDisable(final CharacterBase context, final int otherPetCustomLevel) {
        return true;
    }
    
    /**
     * Returns false without using the level; onDisable below does the same.
     */
    @Override
    public boolean onEnable(final int customLevel) {
        return false;
    }
    
    @Override
    public boolean onDisable(final int customLevel) {
        return false;
    }
    
    /**
     * The family id travels in the amount field; the target id is the owner's id and the mode
     * is the ItemKind id.
     */
    private void sendFamilyAction(final ItemKind mode, final int targetFamilyId) {
        final ItemUpdateRequest pr = new ItemUpdateRequest();
        pr.setTargetId(this.m_owner.getId());
        pr.setMode(mode.getId());
        pr.setAmount(targetFamilyId);
        WakfuClientInstance.getInstance();
        // The request goes out through the client's network entity, and nothing is waited for or
        // returned.
        WakfuClientInstance.getClient().getNetworkEntity().sendMessage(pr);
    }
    
    public FamilyManager getFamilyHelper() {
        // The first call builds a FamilyManager for the owner, and later calls return that same
        // instance.
        if (this.familyHelper == null) {
            this.familyHelper = new FamilyManager(this.m_owner);
        }
        return this.familyHelper;
    }
}
