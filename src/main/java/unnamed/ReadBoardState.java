/*
 * Occupation with opcode 15 tied to a WeatherBoardWindow. setListener stores the window and fills
 * the context with the local player only when none is set; begin dereferences both, so setListener
 * must run first. begin cancels the context's current occupation, toggles the board and registers
 * this object as current. Cancelling delegates to finish, which removes the board registration and
 * reports true.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ReadBoardState extends CancellableTask
{
    private static final Logger logger;
    private WeatherBoardWindow listener;
    
    public void setListener(final WeatherBoardWindow listener) {
        this.listener = listener;
        if (super.context == null) {
            super.context = GameContext.getInstance().getLocalPlayer();
        }
    }
    
    @Override
    public short getOpcode() {
        return 15;
    }
    
    @Override
    public boolean requiresLock() {
        return true;
    }
    
    @Override
    public void begin() {
        ReadBoardState.logger.info("Lancement de l'occupation READ_BOARD");
        super.context.cancelCurrentOccupation(false, true);
        this.listener.toggleBoard();
        super.context.setCurrentOccupation(this);
    }
    
    @Override
    public boolean cancelInternal(final boolean force, final boolean brutal) {
        return this.finish();
    }
    
    @Override
    public boolean finish() {
        this.listener.removeBoardRegistration();
        return true;
    }
    
    static {
        logger = Logger.getLogger(ReadBoardState.class);
    }
}
