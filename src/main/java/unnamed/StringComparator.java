/*
 * Orders strings by delegating to StringCodec.compareStrings.
 */
package unnamed;

import java.util.Comparator;

final
class StringComparator
implements Comparator<String> {
    @Override
    public int compare(String s1,String s2){
        return StringCodec.compareStrings(s1, s2);
    }
}
