package unnamed;

import org.apache.log4j.Logger;

public class ChangeNationAction extends SerializableElement
{
    private static final Logger logger = Logger.getLogger(ChangeNationAction.class);
    private int itemIndex;
    
    public ChangeNationAction(final int index) {
        // The index goes to the superclass; itemIndex is set only by setParameters.
        super(index);
    }
    
    @Override
    public boolean matches(final Item9 item) {
        // An item not found in the player's bags is logged and rejected; otherwise its unique id
        // is scheduled for removal.
        if (GameContext.getInstance().getPlayer().getBags().getItem(item.getUniqueId()) == null) {
            ChangeNationAction.logger.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
            return false;
        }
        // Removal is scheduled only after the bag check passes.
        this.scheduleRemoval(item.getUniqueId());
        return true;
    }
    
    @Override
    public void setParameters(final String[] args) {
        // Expects at least one argument that parses as an int; otherwise this throws.
        this.itemIndex = Integer.parseInt(args[0]);
    }
    
    @Override
    public void clear() {
    }
    
    @Override
    public ActionType5 getType() {
        return ActionType5.CHANGE_NATION;
    }
}
