/*
 * NPC controller whose view is a WalletContainer built for the same NPC and this controller.
 */
package unnamed;

public class BaseController extends NpcController<CharacterEntity>
{
    private WalletContainer view;
    
    public BaseController(final CharacterEntity npc, final Supplier template) {
        super(npc, template, null);
        this.setView(this.getView(npc));
    }

    public WalletContainer getView(final CharacterEntity npc) {
        // Created on the first call and reused afterwards, so the constructor and later callers
        // share one view.
        if (this.view == null) {
            this.view = new WalletContainer(npc, this);
        }
        return this.view;
    }
}
