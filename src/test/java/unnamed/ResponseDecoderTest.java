/*
 * Feeds ResponseDecoder raw bytes through an EmbeddedChannel and checks that the amount of data
 * decides which object comes out.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import org.junit.jupiter.api.Test;

class ResponseDecoderTest {

	@Test
	void decodesFramesByLength() {
		EmbeddedChannel channel = new EmbeddedChannel(new ResponseDecoder());
		byte[] frame = new byte[44];
		for (int i = 0; i < frame.length; i++) {
			frame[i] = (byte) i;
		}
		// A 28-byte frame decodes to an N whose handle is bytes 4 to 7 of the frame.
		channel.writeInbound(Unpooled.wrappedBuffer(frame, 0, 28));
		assertArrayEquals(new byte[] { 4, 5, 6, 7 }, ((N) channel.readInbound()).a());
		// A 44-byte frame decodes to a ResponseData whose payload is the frame's last two bytes.
		channel.writeInbound(Unpooled.wrappedBuffer(frame));
		assertArrayEquals(new byte[] { 42, 43 }, ((ResponseData) channel.readInbound()).getPayload());
		// Ten bytes are not enough for any message, so nothing is passed on.
		channel.writeInbound(Unpooled.wrappedBuffer(frame, 0, 10));
		assertNull(channel.readInbound());
	}
}
