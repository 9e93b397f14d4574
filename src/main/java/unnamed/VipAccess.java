/*
 * Gates four tier slot ids and two extra recipe ids by subscription state, and clears a holder's
 * level when its slot is refused.
 */
package unnamed;

public final class VipAccess
{
    public static final int
    
        VIP_TIER1_ID       = 278,
        VIP_TIER2_ID       = 279,
        VIP_TIER3_ID       = 280,
        VIP_TIER4_ID       =281;
    
    public static final int
        
        VIP_TIER3_EXTRA_ID = 20143,
        VIP_TIER4_EXTRA_ID = 20144;
    
    public static final IdSet NO_REQUIREMENTS = new IdSet(new int[0]);
        
    public VipAccess()
    {
        ;
    }
    
    
    
    /**
     * For states in Sprite2.vipStates, or ZH_FREE, a tier id is allowed only with its matching
     * tier state. For example, ZH_FREE with id 278 gives false, since ZH_FREE is not ZH_VIP1. Any
     * other id, or any other state, gives true.
     */
    public static boolean canUseSlot(SubscriptionState state, int id)
    {
        if(Sprite2.vipStates.contains(state) ||
           state == SubscriptionState.ZH_FREE)
        {
            if (id == VIP_TIER1_ID)
            {
                return state == SubscriptionState.ZH_VIP1;
            }
            
            if (id == VIP_TIER2_ID)
            {
                return state == SubscriptionState.ZH_VIP2;
            }
            
            if (id == VIP_TIER3_ID)
            {
                return state == SubscriptionState.ZH_VIP3;
            }
            
            if (id == VIP_TIER4_ID)
            {
                return state == SubscriptionState.ZH_VIP4;
            }
        }
        
        return true;
    }
    
    /**
     * Same rule as canUseSlot for the two extra ids, which are tied to ZH_VIP3 and ZH_VIP4.
     */
    public static boolean canUseExtra(SubscriptionState state, int recipeId)
    {
        if(Sprite2.vipStates.contains(state) ||
           state == SubscriptionState.ZH_FREE)
        {
            if (recipeId == VIP_TIER3_EXTRA_ID) 
            {
                return state == SubscriptionState.ZH_VIP3;
            }
            
            if (recipeId == VIP_TIER4_EXTRA_ID)
            {
                return state == SubscriptionState.ZH_VIP4;
            }
        }
        
        return true;
    }
    
    
    
    /**
     * The holder's level is used as the slot id, and a refused level is replaced by -1.
     */
    public static void enforceSlot(LevelHolder set, SubscriptionState state)
    {
        if (!canUseSlot(state, set.getLevel()))
        {
            set.setLevel((short) -1);
        }
    }
}
