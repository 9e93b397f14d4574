/*
 * Decodes an exchange interactive element: an id, a currency id, an exchange limit and mode, a
 * counted array of ExchangeItem entries, then an optional ChaosParamBinaryData behind a presence
 * byte. The items and the chaos record all read from the same reader, so the stream is consumed in
 * this order. reset drops all of it, and getValue reports EXCHANGE_IE_PARAM.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.ExchangeItem;

public class ExchangeInteractiveElementParamBinaryData implements Accumulator {
    protected int id;
    protected int currencyId;
    protected int maxExchanges;
    protected byte exchangeMode;
    protected ExchangeItem[] exchangeItems;
    protected ChaosParamBinaryData chaosParam;

    public int getId() {
        return this.id;
    }

    public int getCurrencyId() {
        return this.currencyId;
    }

    public int getMaxExchanges() {
        return this.maxExchanges;
    }

    public byte getExchangeMode() {
        return this.exchangeMode;
    }

    public ExchangeItem[] getExchangeItems() {
        return this.exchangeItems;
    }

    public ChaosParamBinaryData getChaosParam() {
        return this.chaosParam;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.currencyId = 0;
        this.maxExchanges = 0;
        this.exchangeMode = 0;
        this.exchangeItems = null;
        this.chaosParam = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.currencyId = reader.getInt();
        this.maxExchanges = reader.getInt();
        this.exchangeMode = reader.get();
        // A count of 0 leaves an empty, non-null array. A count of 3 reads three ExchangeItem
        // entries back to back before the chaos flag byte.
        final int length = reader.getInt();
        this.exchangeItems = new ExchangeItem[length];
        for (int i = 0; i < length; ++i) {
            this.exchangeItems[i] = new ExchangeItem();
            this.exchangeItems[i].read(reader);
        }
        // A nonzero byte means a chaos record follows. A value of 0 sets chaosParam to null, which
        // clears any value left by an earlier accept.
        final byte chaosParam = reader.get();
        if (chaosParam != 0) {
            (this.chaosParam = new ChaosParamBinaryData()).accept(reader);
        } else {
            this.chaosParam = null;
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.EXCHANGE_IE_PARAM.getId();
    }
}
