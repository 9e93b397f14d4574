/*
 * Holds one protector's nation, chaos flag, cash, flea and market tax rates, and current and
 * maximum satisfaction. It converts this record to and from a fixed 29-byte binary form. writeTo
 * and read use the same field sequence, and getSize must match the bytes they move. The server id
 * string is kept in memory and printed by toString but is neither written nor read, so a record
 * from read always has it null.
 */
package unnamed;

import java.nio.ByteBuffer;

public class NationProtectorInfo {
	private final int m_id;
	private ClientNation m_nation;
	private int m_cash;
	private float m_fleaTaxValue;
	private float m_marketTaxValue;
	private int m_currentSatisfaction;
	private final int m_maxSatisfaction;
	private boolean m_isChaos;
	private String m_serverIdString;

	/**
	 * Delegates to the full constructor with a null server id string.
	 */
	protected NationProtectorInfo(int m_id, ClientNation m_nation, boolean m_isChaos, int m_cash, float m_fleaTaxValue, float m_marketTaxValue, int m_currentSatisfaction,
								  int m_maxSatisfaction) {
		this(m_id, m_nation, m_isChaos, m_cash, m_fleaTaxValue, m_marketTaxValue, m_currentSatisfaction, m_maxSatisfaction, null);
	}

	protected NationProtectorInfo(int m_id, ClientNation m_nation, boolean m_isChaos, int m_cash, float m_fleaTaxValue, float m_marketTaxValue, int m_currentSatisfaction,
								  int m_maxSatisfaction, String serverIdString) {
		super();
		this.m_id = m_id;
		this.m_nation = m_nation;
		this.m_isChaos = m_isChaos;
		this.m_cash = m_cash;
		this.m_fleaTaxValue = m_fleaTaxValue;
		this.m_marketTaxValue = m_marketTaxValue;
		this.m_currentSatisfaction = m_currentSatisfaction;
		this.m_maxSatisfaction = m_maxSatisfaction;
		this.m_serverIdString = serverIdString;
	}

	public int getId() {
		return m_id;
	}

	public ClientNation getNation() {
		return m_nation;
	}

	/**
	 * Needs a non-null nation, as writeTo does, otherwise it throws NullPointerException.
	 */
	public int getNationId() {
		return m_nation.getNationId();
	}

	public void setNation(ClientNation nation) {
		m_nation = nation;
	}

	public boolean isChaos() {
		return m_isChaos;
	}

	public void setChaos(boolean isChaos) {
		m_isChaos = isChaos;
	}

	public int getCash() {
		return m_cash;
	}

	/**
	 * Plain int addition, so a negative value lowers the cash.
	 */
	public void addCash(final int value) {
		m_cash += value;
	}

	public void setSatisfaction(int currentSatisfaction) {
		m_currentSatisfaction = currentSatisfaction;
	}

	public float getFleaTaxValue() {
		return m_fleaTaxValue;
	}

	public float getMarketTaxValue() {
		return m_marketTaxValue;
	}

	/**
	 * Only the flea and market contexts have a tax slot, and any other AddItemContext throws
	 * UnsupportedOperationException.
	 */
	public void setTaxValue(final AddItemContext context, final float value) {
		switch (context) {
			case FLEA_ADD_ITEM_CONTEXT:
				m_fleaTaxValue = value;
				break;
			case MARKET_ADD_ITEM_CONTEXT:
				m_marketTaxValue = value;
				break;
			default:
				throw new UnsupportedOperationException("Context de taxe non géré : " + context);
		}
	}

	public int getSatisfaction() {
		return m_currentSatisfaction;
	}

	public int getMaxSatisfaction() {
		return m_maxSatisfaction;
	}

	public String getServerIdString() {
		return m_serverIdString;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("NationProtectorInfo");
		sb.append("{m_id=").append(m_id);
		sb.append(", m_nation=").append(m_nation);
		sb.append(", m_isChaos=").append(m_isChaos);
		sb.append(", m_cash=").append(m_cash);
		sb.append(", m_fleaTaxValue=").append(m_fleaTaxValue);
		sb.append(", m_marketTaxValue=").append(m_marketTaxValue);
		// Satisfaction prints as current / max, for example 40 / 100.
		sb.append(", m_currentSatisfaction=").append(m_currentSatisfaction).append(" / ").append(m_maxSatisfaction);
		sb.append(", m_serverIdString=").append(m_serverIdString);
		sb.append('}');
		return sb.toString();
	}

	public void writeTo(final ByteBuffer buffer) {
		buffer.putInt(m_id);
		// Only the nation id is stored, and read maps it back through LocaleKey.registry.
		buffer.putInt(m_nation.getNationId());
		// The flag takes one byte, 1 or 0, and read treats any non-zero byte as true.
		buffer.put(m_isChaos ? (byte) 1 : (byte) 0);
		buffer.putInt(m_cash);
		buffer.putFloat(m_fleaTaxValue);
		buffer.putFloat(m_marketTaxValue);
		buffer.putInt(m_currentSatisfaction);
		buffer.putInt(m_maxSatisfaction);
	}

	public static NationProtectorInfo read(final ByteBuffer buffer) {
		final int id = buffer.getInt();
		final ClientNation raceInfo = LocaleKey.registry.fromId(buffer.getInt());
		final boolean isChaos = buffer.get() != 0;
		final int cash = buffer.getInt();
		final float fleaTax = buffer.getFloat();
		final float marketTax = buffer.getFloat();
		final int currentSatisfaction = buffer.getInt();
		final int maxSatisfaction = buffer.getInt();
		return new NationProtectorInfo(id, raceInfo, isChaos, cash, fleaTax, marketTax, currentSatisfaction, maxSatisfaction);
	}

	/**
	 * 4 id + 4 nation + 1 flag + 4 cash + 4 flea tax + 4 market tax + 4 current + 4 max = 29.
	 */
	public static int getSize() {
		return 29;
	}
}
