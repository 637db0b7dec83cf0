/*
 * Stand-in for the venue's TCP push/chat server (not the real one), which tcpsocket/ConnectionSocket connects to.
 * Packets are a 4-byte big-endian length, then a 56-byte header (from and to account, 16 bytes each, zero-padded;
 * opeType, packType, placeId, a 4-byte suffix, body type, body length) and the body. An identity packet (packType 0)
 * registers its account with the device id in its body; when the same account registers from another device, the
 * earlier connection is sent opeType 6 (logged in elsewhere). Data packets (packType 1) go on unchanged to the
 * connected account named as receiver (opeType 1 chat; 3 and 5 warning and pop-up pushes, whose JSON body the venue's
 * systems send), except those of opeType 2, which go to the connected members of the group named as receiver (the
 * members come from the records: settings.relay in the data); a group text's hidden mention list is taken off and the
 * members it names get it with the suffix "@me". Heartbeats (packType 3) are read and dropped.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Registers accounts on their identity packets and relays chat packets between them. */
class ChatRelay {
    private static final int HEAD = 56;
    private final ServerSocket server;
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "chat-relay");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Connection> online = new ConcurrentHashMap<>();
    /** Every connection accepted and not yet closed, whether or not its account is (still) the online one. */
    private final Set<Connection> open = ConcurrentHashMap.newKeySet();
    Venue venue;

    ChatRelay(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    int port() {
        return server.getLocalPort();
    }

    void start() {
        threads.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Connection connection = new Connection(server.accept());
                    open.add(connection);
                    threads.execute(connection::read);
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Connection connection : open) {
            connection.close();
        }
        threads.shutdownNow();
    }

    private final class Connection {
        final Socket socket;
        String account;
        String device;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void read() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int length = in.readInt();
                    if (length < HEAD || length > 64 << 20) {
                        throw new IOException("bad packet length " + length);
                    }
                    byte[] packet = new byte[length];
                    in.readFully(packet);
                    handle(packet);
                }
            } catch (IOException gone) {
                close();
            }
        }

        void handle(byte[] packet) {
            ByteBuffer head = ByteBuffer.wrap(packet);
            String from = text(packet, 0, 16);
            String to = text(packet, 16, 16);
            int opeType = head.getInt(32);
            int packType = head.getInt(36);
            int placeId = head.getInt(40);
            if (packType == 0) {
                String body = new String(packet, HEAD, Math.min(head.getInt(52), length(packet)), StandardCharsets.UTF_8);
                account = from;
                device = body;
                Connection earlier = online.put(from, this);
                if (earlier != null && earlier != this && !earlier.device.equals(device)) {
                    earlier.send(packet(to, from, 6, placeId));
                }
            } else if (packType == 1 && opeType != 2) {
                Connection receiver = online.get(to);
                if (receiver != null) {
                    receiver.send(packet);
                }
            } else if (packType == 1 && opeType == 2) {
                // a text may end with the hidden mention list " ${{@phone,@phone}}": it is taken off, and the
                // members it names get the text with the suffix "@me"
                String body = head.getInt(48) == 1 ? new String(packet, HEAD, length(packet), StandardCharsets.UTF_8) : "";
                Matcher mention = MENTION.matcher(body);
                String mentioned = mention.find() ? mention.group(1) + "," : "";
                byte[] plain = mentioned.isEmpty() ? packet : withBody(packet, body.substring(0, mention.start()), "");
                byte[] toMe = mentioned.isEmpty() ? packet : withBody(packet, body.substring(0, mention.start()), "@me");
                for (String member : members(to)) {
                    Connection receiver = online.get(member);
                    if (receiver != null && !member.equals(from)) {
                        receiver.send(mentioned.contains("@" + member + ",") ? toMe : plain);
                    }
                }
            }
        }

        synchronized void send(byte[] packet) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(ByteBuffer.allocate(4).putInt(packet.length).array());
                out.write(packet);
                out.flush();
            } catch (IOException gone) {
                close();
            }
        }

        void close() {
            open.remove(this);
            if (account != null) {
                online.remove(account, this);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static final Pattern MENTION = Pattern.compile(" \\$\\{\\{([^}]*)}}$");

    /** The packet with another text body and suffix. */
    private static byte[] withBody(byte[] packet, String body, String suffix) {
        byte[] text = body.getBytes(StandardCharsets.UTF_8);
        ByteBuffer out = ByteBuffer.allocate(HEAD + text.length).put(packet, 0, 44);
        out.put(Arrays.copyOf(suffix.getBytes(StandardCharsets.UTF_8), 4)).putInt(1).putInt(text.length).put(text);
        return out.array();
    }

    private static int length(byte[] packet) {
        return packet.length - HEAD;
    }

    /** The members of a group, from the records named by settings.relay: {table, group, member}. */
    private Iterable<String> members(String group) {
        java.util.List<String> members = new java.util.ArrayList<>();
        Object relay = venue.settings.get("relay");
        if (relay == null) {
            return members;
        }
        synchronized (venue) {
            for (Map<String, Object> row : venue.tables.getOrDefault(Venue.str(Venue.get(relay, "table")),
                    java.util.Collections.emptyList())) {
                if (Venue.str(Venue.get(row, Venue.str(Venue.get(relay, "group")))).equals(group)) {
                    members.add(Venue.str(Venue.get(row, Venue.str(Venue.get(relay, "member")))));
                }
            }
        }
        return members;
    }

    private static String text(byte[] packet, int at, int length) {
        int end = at;
        while (end < at + length && packet[end] != 0) {
            end++;
        }
        return new String(packet, at, end - at, StandardCharsets.UTF_8).trim();
    }

    /** A packet with an empty body, sent by the server. */
    private static byte[] packet(String from, String to, int opeType, int placeId) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(pad(from), 0, 16);
        out.write(pad(to), 0, 16);
        ByteBuffer ints = ByteBuffer.allocate(24);
        ints.putInt(opeType).putInt(1).putInt(placeId).putInt(0).putInt(1).putInt(0);
        out.write(ints.array(), 0, 24);
        return out.toByteArray();
    }

    private static byte[] pad(String id) {
        byte[] padded = new byte[16];
        byte[] bytes = id.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, padded, 0, Math.min(16, bytes.length));
        return padded;
    }
}
