package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Quitting the video cinematic (VideoCinematicHandler's question, answered by StateCallback): a yes
 * (2) ends the cinematic in view, which runs what the script waits on (addVideoStopOrEndCallback);
 * any other answer leaves it.
 */
class VideoCinematicQuitTest {
    @Test
    void onlyAYesEndsTheCinematicInView() {
        final SpuHolder video = new SpuHolder();
        video.setVideoPath("missing-cinematic.ogv");
        video.play();
        final List<String> ran = new ArrayList<String>();
        video.addListener(new VideoStopOrEndCallback(() -> ran.add("script")));

        // Any answer other than 2 leaves the cinematic playing, so the listener does not run.
        new StateCallback().onResult(4, null);
        assertEquals(0, ran.size());

        // A separate callback instance still ends the video in view; the callback holds no
        // reference to it.
        new StateCallback().onResult(2, null);
        assertEquals(List.of("script"), ran);
    }
}
