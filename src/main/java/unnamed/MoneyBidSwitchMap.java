/*
 * Case numbers for switching on BidRefusalReason: MONEY_NEEDED is 1, HAS_ANOTHER_BID is 2, and all
 * others stay 0.
 */
package unnamed;

class MoneyBidSwitchMap
{
    static final int[] $SwitchMap$unnamed$BidRefusalReason = new int[BidRefusalReason.values().length];
    
    static {
        // A constant missing at run time leaves its slot 0.
        try {
            MoneyBidSwitchMap.$SwitchMap$unnamed$BidRefusalReason[BidRefusalReason.MONEY_NEEDED.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            MoneyBidSwitchMap.$SwitchMap$unnamed$BidRefusalReason[BidRefusalReason.HAS_ANOTHER_BID.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
    }
}
