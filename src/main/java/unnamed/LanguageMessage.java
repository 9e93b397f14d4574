/*
 * Packet with id 13001 that carries the locale's language code, string-encoded, under type byte 3;
 * setLocale must be called before encode.
 */
package unnamed;

import java.util.Locale;

public class LanguageMessage extends Packet {
    private Locale locale;

    @Override
    public byte[] encode() {
        return this.encodeMessage((byte)3, StringCodec.encodeString(this.locale.getLanguage()));
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public int getId() {
        return 13001;
    }
}
