/*
 * Decodes one market-board parameter record from a BinaryReader: three ints in order, then an
 * optional ChaosParamBinaryData. reset clears all four fields so no value from an earlier read
 * remains.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class MarketBoardInteractiveElementParamBinaryData implements Accumulator
{
    protected int paramId;
    protected int boardLevel;
    protected int boardDuration;
    protected ChaosParamBinaryData chaosParam;

    @Override
    public final int getValue() {
        return BinaryDataType.MARKET_BOARD_IE_PARAM.getId();
    }

    public int getId() {
        return paramId;
    }

    public int getBoardLevel() {
        return boardLevel;
    }

    public int getBoardDuration() {
        return boardDuration;
    }

    public ChaosParamBinaryData getChaosParam() {
        return chaosParam;
    }

    @Override
    public void reset() {
        this.paramId = 0;
        this.boardLevel = 0;
        this.boardDuration = 0;
        this.chaosParam = null;
    }

    @Override
    public void accept(final BinaryReader reader) {
        this.paramId = reader.getInt();
        this.boardLevel = reader.getInt();
        this.boardDuration = reader.getInt();
        // This is a presence byte. A non-zero value hands the reader to a new
        // ChaosParamBinaryData, which continues decoding, and 0 leaves chaosParam null with no
        // further bytes read.
        if (reader.get() != 0) {
            (this.chaosParam = new ChaosParamBinaryData()).accept(reader);
        }
        else {
            this.chaosParam = null;
        }
    }
}
