/*
 * Callbacks for a window's open, show, hide, refresh and close, plus progress, position, enabling
 * and nation messages.
 */
package unnamed;

public interface WindowListener
{
    void handleMessage(ClientNation context);
    
    void onShow();
    
    void setProgress(int value);
    
    void setPosition(int x, int y);
    
    void onHide();
    
    void onRefresh();
    
    void onOpen();
    
    void onClose();
    
    void setEnabled(boolean enabled);
}
