package unnamed;

final class WindowRefreshCallback implements ResponseListener
{
    final TextInput input;
    
    WindowRefreshCallback(final TextInput input) {
        super();
        this.input = input;
    }
    
    @Override
    public void onResponse(final int id, final String result) {
        // Gives focus back to the input whatever id or result the response carries.
        FocusManager.getInstance().setFocus(this.input);
    }
}
