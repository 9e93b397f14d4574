package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.junit.jupiter.api.Test;

class ConsoleNodeListTest {

    /**
     * A minimal BinaryNode whose toString is its name, so the list prints as "[a, b, c]".
     */
    private static final class Node implements BinaryNode {
        private final String name;
        private BinaryNode left;
        private BinaryNode right;

        Node(final String name) {
            this.name = name;
        }

        @Override
        public BinaryNode getLeft() {
            return this.left;
        }

        @Override
        public BinaryNode getRight() {
            return this.right;
        }

        @Override
        public void setLeft(final BinaryNode left) {
            this.left = left;
        }

        @Override
        public void setRight(final BinaryNode right) {
            this.right = right;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    @Test
    void iteratorInsertsAndRemovesInPlaceAndWalksBothWays() {
        final NodeList list = new NodeList();
        list.add(new Node("a"));
        list.add(new Node("c"));
        // At index 1 the cursor sits between a and c. add inserts there, and the next call to next
        // returns the element after the insert, c.
        final ListIterator<BinaryNode> insert = list.listIterator(1);
        insert.add(new Node("b"));
        assertEquals("c", insert.next().toString());
        assertEquals("[a, b, c]", list.toString());

        final ListIterator<BinaryNode> first = list.listIterator();
        // remove takes out the element next just returned, here a.
        first.next();
        first.remove();
        assertEquals("[b, c]", list.toString());

        final List<String> backwards = new ArrayList<String>();
        // Starting at size() puts the cursor after the last element, so previous walks c, then b.
        final ListIterator<BinaryNode> back = list.listIterator(list.size());
        while (back.hasPrevious()) {
            backwards.add(back.previous().toString());
        }
        assertEquals(List.of("c", "b"), backwards);
    }

    @Test
    void aNodeSetAfterPreviousIsTheOneNextReturns() {
        final NodeList list = new NodeList();
        list.add(new Node("a"));
        list.add(new Node("b"));
        list.add(new Node("c"));
        // At index 2 the cursor is between b and c. previous returns b and moves the cursor back,
        // so set replaces b and next returns the replacement.
        final ListIterator<BinaryNode> it = list.listIterator(2);
        assertEquals("b", it.previous().toString());
        it.set(new Node("x"));
        assertEquals("x", it.next().toString());
        assertEquals("c", it.next().toString());
        assertEquals("[a, x, c]", list.toString());
    }
}
