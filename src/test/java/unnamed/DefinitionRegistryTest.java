/*
 * Registers two auction entries in the shared registry and checks that containsMatching returns
 * true when only the second, id 987654302, satisfies the acceptor.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DefinitionRegistryTest {

	@Test
	void containsMatchingFindsOneMatchAmongOthers() {
		DefinitionRegistry.INSTANCE.register(new AuctionData(987654301, null));
		DefinitionRegistry.INSTANCE.register(new AuctionData(987654302, null));
		assertTrue(DefinitionRegistry.INSTANCE.containsMatching(new Acceptor<AuctionData>() {
			@Override
			public boolean accept(final AuctionData d) {
				return d.getId() == 987654302;
			}
		}));
	}
}
