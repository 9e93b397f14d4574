package unnamed;

class CodeEightListener implements ActionListener2 {
    final Panel owner;
    
    CodeEightListener(final Panel owner) {
        this.owner = owner;
    }
    
    @Override
    public void onMessage(final int n, final String s) {
        // Only message code 8 refreshes the owner; all other codes are ignored.
        if (n == 8) {
            this.owner.update();
        }
    }
}
