/*
 * Handles the login reply. Any code other than 2 wipes the stored login, password, account and
 * token and shows an error. Code 2 stores the account and token and passes the ticket to
 * TicketHandler. It then sends a BinaryDataPacket whose key is derived from the account id and
 * whose payload is built by the owning LoginHandler.
 */
package unnamed;

class LoginCallback implements ResponseListener {
    final String login;
    final Message1037 account;
    final LoginHandler owner;

    LoginCallback(final LoginHandler owner, final String login, final Message1037 account) {
        this.owner = owner;
        this.login = login;
        this.account = account;
    }

    @Override
    public void onResponse(final int errorCode, final String linkToken) {
        if (errorCode != 2) {
            GameContext.getInstance().setLogin(null);
            GameContext.getInstance().setPassword(null);
            GameContext.getInstance().setAccount(null);
            GameContext.getInstance().setToken(null);
            GameContext.getInstance().showError("Login Error");
            return;
        }
        final String token = linkToken;
        GameContext.getInstance().setAccount(this.login);
        GameContext.getInstance().setToken(token);
        final long time = this.account.getAccountId();
        final byte[] encKey = this.account.getTicket();
        TicketHandler.INSTANCE.handle(encKey);
        // The same account id value feeds both the key and the payload.
        final byte[] key = GameContext.getEncryptionKey(time);
        final byte[] data = LoginHandler.access$000(this.owner, time, this.login, token);
        final BinaryDataPacket ld = new BinaryDataPacket();
        ld.setKey(key);
        ld.setValue(data);
        GameContext.getInstance().getConnection().send(ld);
    }
}
