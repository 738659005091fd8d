// Stand-in for the app's long-connection ("linkd") server, which cannot be had: a small TCP server on
// 127.0.0.1 that speaks the frame format the client (aona...ipin linkd/network) writes. Every frame,
// both ways, little-endian: int total length (header included), int command id, short 1, body.
// Pings (command 1 "active ping", 2 "push ping") are answered with a frame of the same command id;
// other frames are logged. Start: LinkdServer.start(port) or main(port), default 3333.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LinkdServer {
    public static final int DEFAULT_PORT = 3333;
    private static final int HEADER = 10;

    private final ServerSocket socket;
    private volatile int pingsAnswered;

    private LinkdServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "linkd-accept");
        accept.setDaemon(true);
        accept.start();
        System.out.println("[standin] linkd listening on 127.0.0.1:" + socket.getLocalPort());
    }

    public static LinkdServer start(int port) throws IOException {
        return new LinkdServer(port);
    }

    public int port() {
        return socket.getLocalPort();
    }

    public int pingsAnswered() {
        return pingsAnswered;
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> serve(client), "linkd-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        System.out.println("[standin] linkd client connected from " + client.getRemoteSocketAddress());
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            byte[] header = new byte[HEADER];
            while (true) {
                in.readFully(header);
                ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                int length = h.getInt();
                int command = h.getInt();
                if (length < HEADER) throw new IOException("bad frame length " + length);
                byte[] body = new byte[length - HEADER];
                in.readFully(body);
                if (command == 1 || command == 2) {
                    out.write(frame(command, body));
                    out.flush();
                    pingsAnswered++;
                    System.out.println("[standin] linkd " + (command == 1 ? "active" : "push") + " ping answered");
                } else {
                    System.out.println("[standin] linkd frame command " + command + ", " + body.length + " bytes");
                }
            }
        } catch (IOException e) {
            System.out.println("[standin] linkd client gone: " + e.getMessage());
        }
    }

    static byte[] frame(int command, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(HEADER + body.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(HEADER + body.length).putInt(command).putShort((short) 1).put(body);
        return b.array();
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        Thread.currentThread().join();
    }
}
