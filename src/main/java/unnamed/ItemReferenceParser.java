/*
 * Parses bracketed item reference strings into public fields and turns a parsed reference into an
 * ItemInstance; parse returns null when the whole string does not match.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ItemReferenceParser
{
    public static final Pattern ITEM_PATTERN;
    public long uid;
    public int itemId;
    public short quantity;
    public boolean inverted;
    public long timestamp;
    public byte slot;
    public int slotCount;
    
    public static ItemReferenceParser parse(final String s) {
        final Matcher matcher = ItemReferenceParser.ITEM_PATTERN.matcher(s);
        if (matcher.matches()) {
            final ItemReferenceParser reference = new ItemReferenceParser();
            reference.uid = Long.parseLong(matcher.group(1));
            if (matcher.group(2) != null) {
                reference.inverted = true;
            }
            reference.itemId = Integer.parseInt(matcher.group(3));
            if (matcher.group(4) != null) {
                // Digits beyond the type's range, such as a quantity above 32767, make the parse
                // call throw NumberFormatException.
                reference.quantity = Short.parseShort(matcher.group(4));
            }
            if (matcher.group(6) != null) {
                reference.timestamp = Long.parseLong(matcher.group(6));
            }
            if (matcher.group(8) != null) {
                reference.slot = Byte.parseByte(matcher.group(8));
                reference.slotCount = Integer.parseInt(matcher.group(9));
            }
            return reference;
        }
        return null;
    }
    
    public static ItemInstance toItem(final ItemReferenceParser reference) {
        final ItemInstance item = new ItemInstance(reference.uid);
        item.definition = EntityRegistry.getInstance().getById(reference.itemId);
        // An absent or zero quantity becomes 1; inverted, slot and slotCount are not carried over.
        item.quantity = ((reference.quantity > 0) ? reference.quantity : 1);
        item.timestamp = reference.timestamp;
        return item;
    }
    
    static {
        // Example: [12]i345x3e99p2k5 gives uid 12, inverted, itemId 345, quantity 3, timestamp 99,
        // slot 2 and slotCount 5; the c and brace parts match but are not read.
        ITEM_PATTERN = Pattern.compile("\\[(\\d+)\\](i)?(\\d+)(?:x(\\d+))?(?:c(\\d+))?(?:e(\\d+))?(?:\\{(\\w+)\\})?(?:p(\\d+)k(\\d+))?");
    }
}
