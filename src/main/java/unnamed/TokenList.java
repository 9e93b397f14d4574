/*
 * A command that holds a deduplicated word array and a match-all flag, and pushes both onto an
 * actor when applied. The constructor splits each entry into words and keeps only the first
 * occurrence of each word. Copies share the same array. Equality and hashing cover the parent's
 * state, the flag and the array contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class TokenList extends Command {
    boolean matchAll;
    String[] tokens;

    public TokenList(EffectContainer d, boolean matchAll, String[] tokens) {
        super(d);
        this.matchAll = matchAll;

        // Split every entry into words and keep each word only once.
        final ArrayList<String> list = new ArrayList<String>(tokens.length);
        for (int i = 0; i < tokens.length; i++) {
            String[] words = TokenSplitter.split(tokens[i]);
            for (String word : words) {
                // The contains check is linear, so building the list is quadratic in the word
                // count. For example, split words a, b, b, c become a, b, c.
                if (!list.contains(word)) {
                    list.add(word);
                }
            }
        }
        this.tokens = list.toArray(new String[list.size()]);
    }

    private TokenList(TokenList copy) {
        super(copy.source);
        matchAll = copy.matchAll;
        // The token array is shared between the original and the copy, not cloned.
        tokens = copy.tokens;
    }

    @Override
    public TokenList copy() {
        return new TokenList(this);
    }

    @Override
    public void apply(ActorModel actor) {
        actor.setTokens(tokens, matchAll);
        // update runs only after both the tokens and the flag have been set on the actor.
        actor.update();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        TokenList tokenList = (TokenList) o;

        if (matchAll != tokenList.matchAll) return false;
        // The comparison is order-sensitive, so the same words in a different order are unequal.
        if (!Arrays.equals(tokens, tokenList.tokens)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (matchAll ? 1 : 0);
        // The hash matches equals, because both compare the array contents rather than its
        // identity.
        result = 31 * result + (tokens != null ? Arrays.hashCode(tokens) : 0);
        return result;
    }
}
