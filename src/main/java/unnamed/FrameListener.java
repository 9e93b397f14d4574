/*
 * Frame that opens the nation selection dialog on enter and closes it on exit. It turns message
 * 20300 into a popup frame that shows that message's text.
 */
package unnamed;

class FrameListener implements GameFrame {
	private final InteractiveElementBase m_board;

	FrameListener(InteractiveElementBase board) {
		this.m_board = board;
	}

	@Override
	public void onEnter(Session session, boolean firstTime) {
		DialogTypes.open("nationSelectionDialog");
	}

	@Override
	public void onExit(Session session, boolean finalRemoval) {
		DialogTypes.close("nationSelectionDialog");
	}

	/**
	 * Displays a frame on message 20300, then stops listening.
	 */
    @Override
    public boolean handleMessage(BaseMessage e) {
    	switch (e.getId()) {
            case 20300:
            	showFrame((Message20300)e);
            	return false;  
    	}
        // Any message id other than 20300 falls through to true.
        return true;
    }
    
    private void showFrame(Message20300 e) {
        PopupFrame frame = PopupFrame.create();
        frame.setMessage(e.getMessage());
        GameContext.getInstance().addFrame(frame);
        // The popup is added first, and then this frame takes itself out of the context.
        GameContext.getInstance().removeFrame(this);
    }
    
	@Override
	public long getId() {
		return 1;
	}

	@Override
	public void onTick(long delta) {
	}

	@Override
	public String toString() {
		return "Frame{" + "m_board=" + this.m_board + '}';
	}
}
