/*
 * Turns each inbound chunk, by its total length, into an N object or a ResponseData.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.Arrays;
import java.util.List;

public class ResponseDecoder extends ByteToMessageDecoder {

	@Override
	protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {

		// Every readable byte is consumed each call, so chunks of any length other than 28 or 44
		// are dropped without output.
		byte[] readBytes = new byte[in.readableBytes()];
		int length = readBytes.length;
		
		if (in.hasArray()) {
			in.readBytes(readBytes);
		} else {
			for (int i = 0; i < readBytes.length; i++) {
				readBytes[i] = in.readByte();
			}
		}

		// Both kinds copy bytes 4 to 7; a 44-byte reply's payload is bytes 42 and 43.
		if (length == 28) {
			N sess = new N();
			byte[] session = Arrays.copyOfRange(readBytes, 4, 8);
			sess.a(session);
			out.add(sess);

		} else if (length == 44) {
			ResponseData respData = new ResponseData();

			byte[] session = Arrays.copyOfRange(readBytes, 4, 8);
			respData.setHeader(session);
			byte[] data = Arrays.copyOfRange(readBytes, 42, 44);
			respData.setPayload(data);
			out.add(respData);
		}

	}

}
