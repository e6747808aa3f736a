// Stand-in for the valve island's EtherNet/IP adapter, which is not here: listens on 127.0.0.1:44818,
// answers RegisterSession and SendRRData, and prints the session and CIP message of each request.
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HexFormat;

public class EB80Device {
	public static void main(String[] args) throws IOException {
		int sessions = 0;
		try (ServerSocket server = new ServerSocket(44818, 50, InetAddress.getByName("127.0.0.1"))) {
			System.out.println("EB80Device stand-in listening on 127.0.0.1:44818");
			while (true) {
				try (Socket socket = server.accept()) {
					InputStream in = socket.getInputStream();
					OutputStream out = socket.getOutputStream();
					byte[] header = new byte[24];
					while (in.readNBytes(header, 0, 24) == 24) {
						ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
						byte[] data = in.readNBytes(h.getShort(2) & 0xFFFF);
						if (h.getShort(0) == 0x65) {
							// RegisterSession: a new handle, the request's version and options echoed
							h.putInt(4, ++sessions);
							out.write(ByteBuffer.allocate(28).put(header).put(data).array());
						} else if (h.getShort(0) == 0x6F) {
							// SendRRData: the CIP message follows the two item headers
							byte[] message = Arrays.copyOfRange(data, 16, data.length);
							// The session handle in the header is printed but never checked,
							// unlike a real EtherNet/IP target, which rejects an unregistered
							// handle with encapsulation status 0x64.
							System.out.println("session " + HexFormat.of().formatHex(header, 4, 8) + " message "
									+ HexFormat.of().formatHex(message));
							// general status 0x15 (too much data) over 504 bytes, else 0
							int status = message.length > 504 ? 0x15 : 0;
							h.putShort(2, (short) 20);
							out.write(ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put(header).putInt(0).putShort((short) 0)
									.putShort((short) 2).putInt(0).putShort((short) 0xB2).putShort((short) 4)
									.put((byte) (message.length > 0 ? message[0] | 0x80 : 0x80)).put((byte) 0).put((byte) status)
									.put((byte) 0).array());
						}
					}
				}
			}
		}
	}
}
