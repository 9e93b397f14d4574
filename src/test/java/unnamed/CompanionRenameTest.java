package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CompanionRenameTest {
    private static final long ACCOUNT = 4242L;

    /**
     * The store is looked up under the signed-in account, so each test signs in 4242 and signs out
     * after.
     */
    @BeforeEach
    void signIn() {
        AccountInfo account = new AccountInfo();
        account.setAccountId(ACCOUNT);
        GameContext.getInstance().setAccountInfo(account);
    }

    @AfterEach
    void signOut() {
        GameContext.getInstance().setAccountInfo(null);
    }

    /** Message 5562 as the server sends it: the companion's id, then its new name. */
    private static Message5562 renamed(long companionId, String name) {
        // Body: 8-byte companion id, 2-byte length, then the UTF-8 name. "Nouveau nom" is 11
        // bytes, 21 in all.
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer data = ByteBuffer.allocate(8 + 2 + text.length);
        data.putLong(companionId).putShort((short) text.length).put(text);
        Message5562 message = new Message5562();
        assertEquals(true, message.decode(data.array()));
        return message;
    }

    @Test
    void theServersRenameRenamesTheAccountsCompanion() {
        CompanionState companion = new CompanionState(9001L, (short) 3, (short) 1, "Old", "", true);
        // The store is shared across tests. The ids differ (9001, 9002) so one test's companion
        // does not answer the other's lookup.
        CompanionStore.INSTANCE.add(ACCOUNT, companion);

        assertFalse(new CompanionRenameHandler().handle(renamed(9001L, "Nouveau nom")));

        assertEquals("Nouveau nom", CompanionStore.INSTANCE.find(ACCOUNT, 9001L).getName());
    }

    @Test
    void aRenameOfAnUnknownCompanionChangesNothing() {
        // A rename of an unknown id adds no companion.
        assertFalse(new CompanionRenameHandler().handle(renamed(9002L, "Personne")));

        assertNull(CompanionStore.INSTANCE.find(ACCOUNT, 9002L));
    }
}
