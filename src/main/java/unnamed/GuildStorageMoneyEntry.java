/*
 * Adds an int amount to the member name and date held by MemberRecord; the amount has no setter.
 */
package unnamed;

public class GuildStorageMoneyEntry extends MemberRecord {
    private int amount;

    public GuildStorageMoneyEntry(String memberName, long date, int amount) {
        super(memberName, date);
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        // The label text here differs from the class name; anything matching on it must use this
        // string.
        return "GuildStorageHistoryMoneyEntry{" +
                "m_memberName='" + memberName + '\'' +
                ", m_date=" + date +
                ", m_amount=" + amount +
                '}';
    }
}
