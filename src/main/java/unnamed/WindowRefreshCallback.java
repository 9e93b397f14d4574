package unnamed;

final class WindowRefreshCallback implements ActionListener2
{
    final TextInput window;
    
    WindowRefreshCallback(final TextInput window) {
        super();
        this.window = window;
    }
    
    @Override
    public void onResponse(final int id, final String result) {
        // Gives focus back to the window whatever id or result the response carries.
        FocusManager.getInstance().setFocus(this.window);
    }
}
