package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.bratenor.wakfu.client.WorldRenderer;

import java.awt.Canvas;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The message box (MessageBoxBuilder, the interface's default dialog definition): a question
 * opens one and a click on its option hands the option to the caller's listener; a refused login
 * shows its error in one, which its button closes; a connection closed in the world brings the
 * authentication screen back.
 */
class MessageBoxTest {
    private static final int WIDTH = 1024;
    private static final int HEIGHT = 768;
    private final Canvas view = new Canvas();
    private final List<BaseMessage> sent = new ArrayList<>();
    private final GameContext context = GameContext.getInstance();
    private InterfaceScreen screen;
    private WorldRenderer renderer;

    @BeforeEach
    void start() {
        this.screen = new InterfaceScreen(WIDTH, HEIGHT);
        final Translator translator = Translator.getInstance();
        translator.attachRootWindow(this.screen);
        translator.applyTheme(new ComponentRegistry(), ThemeScope.ALL, "default");
        DialogTypes.registerAll();
        // the boxes an earlier test left open go
        while (translator.closeTopMessageBox()) {
        }
        this.renderer = new WorldRenderer(new WorldScene(WIDTH, HEIGHT), this.screen);
        // A frame is drawn so the interface is laid out before anything is clicked or inspected.
        this.renderer.display(null);
        // Every message the client sends is collected in sent.
        this.context.setConnection(this.sent::add);
        // a box plays its sound through the delegate the client's start sets
        SoundManager.getInstance().setDelegate(new InterfaceSoundDelegate());
    }

    @AfterEach
    void stop() {
        this.context.removeFrame(AuthenticationScreen.getInstance().getFrame());
        this.context.removeFrame(LoginHandler.getInstance());
        this.context.setConnection(null);
        LoginProgress.getInstance().done();
        this.renderer.display(null);
    }

    /** The message box on top, in the modal layer. */
    private PackPanel box() {
        // Boxes sit in layer 26000; the last child is the one on top.
        final List<UiElement> boxes = this.screen.getMasterRootContainer().getLayeredContainer().getContainerFromLayer(26000).getChildren();
        return (PackPanel) boxes.get(boxes.size() - 1);
    }

    private void click(final PlacedWidget widget) {
        final int x = widget.getDisplayX() + widget.getWidth() / 2;
        // AWT y counts down from the top and display y counts up from the bottom. For a widget
        // whose centre is at display y 100, y = 768 - 1 - 100 = 667.
        final int y = HEIGHT - 1 - (widget.getDisplayY() + widget.getHeight() / 2);
        this.renderer.mousePressed(new MouseEvent(this.view, MouseEvent.MOUSE_PRESSED, 0L, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        // Press then release at one point makes the click; the two frames after it let the click
        // and what it opens or closes take effect.
        this.renderer.mouseReleased(new MouseEvent(this.view, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
        this.renderer.display(null);
        this.renderer.display(null);
    }

    @Test
    void aSecurityCardQuestionOpensABoxWhoseValidationReachesItsListener() {
        final byte[] question = "B4".getBytes(StandardCharsets.UTF_8);
        final SecurityCardQuestionMessage message = new SecurityCardQuestionMessage();
        // The question is a short length and then its UTF-8 bytes: 2 + 2 = 4 bytes.
        message.decode(ByteBuffer.allocate(2 + question.length).putShort((short) question.length).put(question).array());
        new SecurityCardHandler().onMessage(message);
        this.renderer.display(null);

        final PackPanel box = box();
        final ElementMap map = box.getElementMap();
        assertEquals(LocalizationManager.getInstance().getString("securityCard.question", "B4"), ((BasicLabel) map.getElement("text")).getText(), "the question is shown");
        assertTrue(((PlacedWidget) map.getElement("option4")).isVisible(), "cancel is offered");
        // Only the options a box is opened with are visible.
        assertFalse(((PlacedWidget) map.getElement("option8")).isVisible(), "yes is not");
        click((PlacedWidget) map.getElement("option2"));

        assertFalse(Translator.getInstance().isElementLoaded(box.getId()), "the box closed");
        assertEquals(1, this.sent.size(), "validated: the answer is sent");
        assertEquals("B4", ((SecurityCardAnswerMessage) this.sent.get(0)).getQuestion());
    }

    @Test
    void aWrongPasswordShowsItsErrorInABoxThatItsButtonCloses() {
        AuthenticationScreen.getInstance().open();
        this.context.setConnection(this.sent::add);
        assertTrue(LoginHandler.getInstance().login("joueur", "faux"));
        final FailureResponse failure = new FailureResponse();
        // Two ints, 8 bytes in all.
        assertTrue(failure.decode(ByteBuffer.allocate(8).putInt(1).putInt(0).array()));
        EventBus.getInstance().post(failure);
        this.renderer.display(null);

        final PackPanel box = box();
        assertEquals("Login Error", ((BasicLabel) box.getElementMap().getElement("text")).getText());
        // the box keeps the pointer off the screen under it: the connect button behind is not reached
        final PlacedWidget connect = ((ContainerWidget) Translator.getInstance().getElement(AuthenticationScreen.DIALOG)).getWidgetChildren().stream().filter(ButtonWidget.class::isInstance).findFirst().orElseThrow();
        // PointerEvent takes display coordinates as they are, with no flip as in click().
        final PointerEvent press = new PointerEvent(connect.getDisplayX() + connect.getWidth() / 2, connect.getDisplayY() + connect.getHeight() / 2, 1, true);
        this.screen.getMasterRootContainer().getLayeredContainer().handleEvent(press);
        // The press lands on the box's layer, neither on the button nor on anything inside it.
        assertTrue(press.getTarget() != connect && !press.getTarget().isInside(connect), "the button behind the box is not reached");
        click((PlacedWidget) box.getElementMap().getElement("option2"));
        assertFalse(Translator.getInstance().isElementLoaded(box.getId()), "its button closes it");
        assertTrue(Translator.getInstance().isElementLoaded(AuthenticationScreen.DIALOG), "the authentication stays");
    }

    @Test
    void aConnectionClosedInTheWorldBringsBackTheAuthentication() {
        final GameServerLink link = WakfuClientInstance.getInstance().getConnection();
        // A registered connection whose unregister comes below, so the test can close it.
        link.register(null, new NioConnection());
        this.context.addFrame(WorldFrame.getInstance());
        this.context.addFrame(MainMenu.getInstance());
        this.renderer.display(null);

        // Closing the connection takes down the world frames and reopens the authentication.
        link.unregister(null, null);
        this.renderer.display(null);

        assertFalse(this.context.hasFrame(WorldFrame.getInstance()), "the world left");
        assertFalse(this.context.hasFrame(MainMenu.getInstance()), "the menu left");
        assertFalse(Translator.getInstance().isElementLoaded(WorldFrame.WORLD_BAR), "the world bar closed");
        assertTrue(this.context.hasFrame(AuthenticationScreen.getInstance().getFrame()), "the authentication is back");
        assertTrue(Translator.getInstance().isElementLoaded(AuthenticationScreen.DIALOG));
    }
}
