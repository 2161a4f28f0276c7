/*
 * Tests open a local listening socket on port 1901, connect a recording subclass, feed it lines
 * and check which ones reach processThisSignal, that destroy sends End and that close shuts the
 * socket. A third test checks the bean's introspected icons: colour ones at 16 and 32 pixels, none
 * in mono.
 */
package cyviTor;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.*;
import java.io.*;
import java.net.*;
import java.util.*;
import javax.swing.ImageIcon;
import org.junit.jupiter.api.Test;

class cyviTorTest {
    // A caller's subclass recording each signal; the contextor is the test's own, where stubs/hosts points.
    static class Recorder extends cyviTor {
        final List<String> signals = new ArrayList<>();
        public void processThisSignal(String signal) { signals.add(signal); }
    }

    @Test
    void connectListenAndEnd() throws Exception {
        try (ServerSocket server = new ServerSocket(1901, 1, InetAddress.getByName("127.0.0.1"))) {
            Recorder bean = new Recorder();
            // The connect completes before accept because the backlog of one queues it, so the
            // bean's reader and writer are ready at once.
            assertTrue(bean.establihConnectionToContextor());
            Socket peer = server.accept();
            // All lines are written before listening; startListen returns at End, so "after" is
            // never recorded.
            peer.getOutputStream().write("first\nsecond\nEnd\nafter\n".getBytes());
            bean.startListen();
            assertEquals(List.of("first", "second"), bean.signals);
            bean.destroy();
            assertEquals("End", new BufferedReader(new InputStreamReader(peer.getInputStream())).readLine());
            bean.close();
            assertTrue(bean.cyviTorSocket.isClosed());
            peer.close();
        }
    }

    @Test
    void listenStopsWhenServerCloses() throws Exception {
        try (ServerSocket server = new ServerSocket(1901, 1, InetAddress.getByName("127.0.0.1"))) {
            Recorder bean = new Recorder();
            bean.establihConnectionToContextor();
            try (Socket peer = server.accept()) {
                // Closing the peer after one line makes the second readLine return null, which
                // ends the loop without any End line.
                peer.getOutputStream().write("only\n".getBytes());
            }
            bean.startListen();
            assertEquals(List.of("only"), bean.signals);
        }
    }

    @Test
    void builderFindsColourIcons() throws Exception {
        BeanInfo info = Introspector.getBeanInfo(cyviTor.class);
        // ImageIcon waits for the image, which loads in the background.
        ImageIcon small = new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16));
        ImageIcon large = new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32));
        assertEquals(List.of(16, 16, 32, 32),
                List.of(small.getIconWidth(), small.getIconHeight(), large.getIconWidth(), large.getIconHeight()));
        assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
    }
}
