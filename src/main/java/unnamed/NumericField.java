package unnamed;

import java.text.NumberFormat;

/**
 * A field of the interface where the player types a number: its text input, the format the text
 * is read in, and the number last read from it (null while the text is no number).
 * TextInputHandler reads the text again on each event of the input.
 */
public class NumericField {
    final TextInput input;
    final NumberFormat numberFormat;
    /**
     * Null until setValue is first called, and whenever the text reads as no number.
     */
    private Number value;

    public NumericField(final TextInput input, final NumberFormat numberFormat) {
        this.input = input;
        this.numberFormat = numberFormat;
    }

    public Number getValue() {
        return this.value;
    }

    public void setValue(final Number value) {
        this.value = value;
    }
}
