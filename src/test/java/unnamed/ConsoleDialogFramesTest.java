package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConsoleDialogFramesTest {

    /**
     * The frames live in shared singletons. Each test takes its frames out afterwards so that none
     * is still registered when the next test starts.
     */
    @AfterEach
    void takeFramesOut() {
        GameContext.getInstance().removeFrame(ChatDialogManager.getInstance());
        GameContext.getInstance().removeFrame(GameScreen.getInstance());
    }

    @Test
    void closingItsDialogTakesTheFrameOutAndOtherDialogsDoNot() {
        GameContext context = GameContext.getInstance();
        context.addFrame(ChatDialogManager.getInstance());
        assertTrue(context.hasFrame(ChatDialogManager.getInstance()));

        // Closing a chat dialog other than the moderator one leaves the chat frame registered.
        Translator.getInstance().post("chatOptionsDialog");
        assertTrue(context.hasFrame(ChatDialogManager.getInstance()));

        // Closing the moderator chat dialog is what takes the chat frame out.
        Translator.getInstance().post("moderatorChatDialog");
        assertFalse(context.hasFrame(ChatDialogManager.getInstance()));
    }

    @Test
    void marketHandlerRunsOnceWhenItsDialogCloses() {
        GameScreen market = GameScreen.getInstance();
        GameContext.getInstance().addFrame(market);
        List<String> closed = new ArrayList<>();
        market.addDialogHandler("marketItemDialog", closed::add);

        // The same dialog is posted twice, yet the handler records it once and the market frame
        // stays registered.
        Translator.getInstance().post("marketItemDialog");
        Translator.getInstance().post("marketItemDialog");

        assertEquals(List.of("marketItemDialog"), closed);
        assertTrue(GameContext.getInstance().hasFrame(market));
    }
}
