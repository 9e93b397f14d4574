/*
 * A menu action that is disabled unless the active manager passes the subscriber level test, and
 * that sends a subscription request when run. isEnabled records a failed test in
 * subscriptionError, and getLabel reads that value to add a localized not-subscribed line under
 * the bold name.
 */
package unnamed;

public class SubscriptionRequiredAction extends MenuAction
{
    public static final int ENABLED = 0;
    public static final int NOT_SUBSCRIBED = 1;
    private int subscriptionError;
    
    public SubscriptionRequiredAction(final String name, final int type) {
        super();
        this.subscriptionError = 0;
        this.m_name = name;
        this.type = type;
    }
    
    public SubscriptionRequiredAction() {
        super();
        this.subscriptionError = 0;
    }
    
    @Override
    public MenuAction copy() {
        // The copy takes only name and type, so its subscriptionError starts at 0 again.
        return new SubscriptionRequiredAction(this.m_name, this.type);
    }
    
    @Override
    public boolean isEnabled() {
        final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
        // The subscription test comes before the inherited enabled flag, so a non-subscriber is
        // disabled whatever that flag holds, and a subscriber gets the flag's value.
        if (!SubscriptionLevel.SUBSCRIBER.test(new Source[] { activeManager })) {
            this.subscriptionError = 1;
            return false;
        }
        return this.enabled;
    }
    
    @Override
    public String getLabel() {
        // isEnabled runs the subscription test, so this line both picks the colour and may set
        // subscriptionError for the check below.
        final MarkupBuilder text = new MarkupBuilder().openBold().color(this.isEnabled() ? this.enabledColor : this.Separator);
        text.appendText(LocalizationManager.getInstance().getString(this.m_name)).closeBold();
        if (!this.isEnabled()) {
            switch (this.subscriptionError) {
                case 1: {
                    text.appendNewline().color(this.Separator).appendText(LocalizationManager.getInstance().getString("error.playerNotSubscribed"));
                    break;
                }
            }
        }
        return text.finish();
    }
    
    @Override
    public void run() {
        super.run();
        final SubscriptionRequest create = SubscriptionRequest.create();
        // The inherited callback is cast to ResponseCallback; a callback of any other type throws
        // ClassCastException here.
        create.setCallback((ResponseCallback)this.callback);
        NetworkManager.sender.send(new RequestPacket(create));
    }
}
