/*
 * Holds a Vorbis comment header: a vendor string and a list of raw "NAME=value" byte entries.
 * readFrom fills both from a bit reader as 32-bit lengths, each followed by that many bytes, and
 * resets everything on any failure. Lookups match the name plus '=' case-insensitively against
 * each entry's start and return the text after the first '='. init and clear both reset the object
 * to empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class VorbisComments {

    private byte[][] comments;
    private byte[] vendor;

    public VorbisComments() {}

    public void init() {
        comments = null;
        vendor = null;
    }

    private static boolean equalsIgnoreCaseAt(byte[] a, byte[] b, int length) {
        for (int i = 0; i < length; i++) {
            byte aValue = a[i];
            byte bValue = b[i];
            // Only ASCII A to Z are folded to lower case; every other byte, including non-ASCII
            // UTF-8 bytes, must match exactly.
            if ((byte)'Z' >= aValue && aValue >= (byte)'A') {
                aValue = (byte)(aValue - (byte)'A' + (byte)'a');
            }
            if ((byte)'Z' >= bValue && bValue >= (byte)'A') {
                bValue = (byte)(bValue - (byte)'A' + (byte)'a');
            }
            if (aValue != bValue) {
                return false;
            }
        }

        return true;
    }

    /** @return the value of the first comment named <tt>name</tt>, or null if there is none */
    public String getComment(String name) {
        return getCommentValue(name, 0);
    }

    /**
     * which picks among entries with the same name, counting from 0, and getComment asks for the
     * first; both the name and the result use the platform default charset.
     */
    String getCommentValue(String name, int which) {
        int i = indexOfKey( name.getBytes(), which );
        if( i == -1 ) {
            return null;
        }
        byte[] si = comments[i];
        for(int ptr = 0; ptr < si.length; ptr++) {
            // The split happens at the first '=', so "TITLE=a=b" gives "a=b".
            if (si[ptr] == '=') {
                return new String(si, ptr+1, si.length-(ptr+1));
            }
        }
        return null;
    }

    private int indexOfKey(byte[] key, int which){
        if( comments == null ) return -1;
        int count = 0;
        // we compare the key followed by the '=' sign
        int fullLength = key.length + 1;
        byte[] fullKey = new byte[fullLength];
        System.arraycopy(key, 0, fullKey, 0, key.length);
        fullKey[key.length] = '=';
        for(int i=0; i<comments.length; i++) {
            if(comments[i].length >= fullLength && equalsIgnoreCaseAt(comments[i], fullKey, fullLength)) {
                if (which == count) {
                    return i;
                }
                count++;
            }
        }
        return -1;
    }

    /**
     * For use with decode... reads the comments packet data from BitReader
     * and sets up this object's internal data with it.
     * @param reader the reader positioned at the comments packet data
     * @return -1 if failed, 0 if successful
     */
    int readFrom(BitReader reader){
        int vendorLength = reader.read(32);
        // A negative length, a short read or a bad framing bit clears vendor and comments and
        // returns -1, so no half-read state is left.
        if(vendorLength < 0){ clear(); return -1; }
        vendor = readBlock( reader, vendorLength );
        if(vendor == null) { clear(); return -1; }
        int commentListLength = reader.read(32);
        if(commentListLength < 0) { clear(); return -1; }
        // An empty list is stored as null, which indexOfKey treats as no match.
        if(commentListLength==0){
            comments = null;
        }
        else{
            ArrayList<byte[]> list = new ArrayList<byte[]>();
            for(int i=0; i<commentListLength; i++) {
                int commentLength = reader.read(32);
                if(commentLength < 0) { clear(); return -1; }
                byte[] comment = readBlock( reader, commentLength );
                if(comment == null) { clear(); return -1; }
                list.add(comment);
            }
            comments = list.toArray(new byte[0][]);
        }
        // The header must end with a framing bit set to 1.
        if(reader.read(1)!=1) { clear(); return -1;}
        return 0;
    }

    private static byte[] readBlock(BitReader reader, int length) {
        // The buffer starts at no more than 4096 bytes and doubles only as bytes actually arrive,
        // capped at length, so length 10000 grows 4096, 8192, 10000; a length of 0 gives an empty
        // array.
        byte[] data = new byte[Math.min(length, 4096)];
        for (int i = 0; i < length; i++) {
            int b = reader.read(8);
            if (b < 0) {
                return null;
            }
            if (i == data.length) {
                data = Arrays.copyOf(data, (int) Math.min((long) length, 2L * data.length));
            }
            data[i] = (byte) b;
        }
        return data;
    }

    void clear() {
        comments = null;
        vendor = null;
    }

    /** @return true if the vendor string exists */
    public boolean hasVendor(){ return vendor != null; }

    @Override
    public String toString(){
        // Both vendor and comments decode with the platform default charset, and a missing vendor
        // prints as "null".
        String text = "Vendor: " + (vendor == null ? null : new String(vendor, 0, vendor.length));
        for(int i=0; comments != null && i<comments.length; i++) {
            text = text + "\nComment: " + new String(comments[i], 0, comments[i].length);
        }
        text = text + "\n";
        return text;
    }

}
