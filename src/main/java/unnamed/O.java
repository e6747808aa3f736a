/*
 * Opens one Netty connection for each call of a, on a single-thread event loop that is shut down
 * in finally. The inbound handler pushes each reply decoded by ResponseDecoder onto a blocking
 * queue, and send takes replies from it one at a time. Each request therefore waits for its own
 * reply before the next request is written. The RegisterSession reply is cast to N, and its handle
 * is reused in the SendRRData header. The SendRRData reply is cast to ResponseData and returned.
 */
package unnamed;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Sends one CIP message to the device over EtherNet/IP: RegisterSession, then SendRRData in that
 * session. The encapsulation is little-endian.
 */
public class O {
	private String host;
	private int port;
	private S request;
	/**
	 * The event loop thread fills this queue and the caller's thread drains it; the blocking queue
	 * hands replies from one thread to the other.
	 */
	private BlockingQueue<Object> replies = new LinkedBlockingQueue<>();

	public O(String host, int port, S request) {
		this.host = host;
		this.port = port;
		this.request = request;
	}

	public ResponseData a() {
		EventLoopGroup group = new NioEventLoopGroup(1);
		try {
			// The connect waits up to 5000 ms. syncUninterruptibly rethrows a failed connect here,
			// such as the refused connection the test provokes at 127.0.0.2.
			Channel channel = new Bootstrap().group(group).channel(NioSocketChannel.class)
					.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000).handler(new ChannelInitializer<Channel>() {
						@Override
						protected void initChannel(Channel ch) {
							// This handler sits after ResponseDecoder, so only decoded objects (N
							// or ResponseData) reach the queue, never raw bytes.
							ch.pipeline().addLast(new ResponseDecoder(), new SimpleChannelInboundHandler<Object>() {
								@Override
								protected void channelRead0(ChannelHandlerContext ctx, Object reply) {
									replies.add(reply);
								}
							});
						}
					}).connect(host, port).syncUninterruptibly().channel();
			// RegisterSession: protocol version 1, options 0
			N session = (N) send(channel, 0x65, new byte[4], Unpooled.buffer().writeShortLE(1).writeShortLE(0));
			// SendRRData: interface handle, timeout, two items: a null address and the unconnected data
			byte[] message = request.a();
			// The six zero bytes are the 4-byte interface handle and the 2-byte timeout, and the
			// four zero bytes are the null address item's type and length. Together with the item
			// count and the 0xB2 type and length, that makes 16 bytes ahead of the message. A
			// 10-byte message therefore gives 26 bytes of data, and the device reads the message
			// from offset 16.
			ByteBuf data = Unpooled.buffer().writeZero(6).writeShortLE(2).writeZero(4).writeShortLE(0xB2)
					.writeShortLE(message.length).writeBytes(message);
			// The handle from the RegisterSession reply fills the four handle bytes of the 24-byte
			// header, in place of the zeros used for RegisterSession.
			ResponseData response = (ResponseData) send(channel, 0x6F, session.a(), data);
			// The channel is closed here only on success; on an exception, the finally block still
			// shuts the whole event loop group down.
			channel.close();
			return response;
		} finally {
			// A quiet period of 0 and a 5 s timeout make the shutdown start at once and give
			// pending tasks at most 5 s.
			group.shutdownGracefully(0, 5, TimeUnit.SECONDS);
		}
	}

	/**
	 * The header comes to 24 bytes: 2 for the command, 2 for the length, 4 for the handle and 16
	 * zero bytes. The length counts only data, for example 4 for the RegisterSession body.
	 */
	private Object send(Channel channel, int command, byte[] handle, ByteBuf data) {
		// header: command, length, session handle, status, sender context, options
		channel.writeAndFlush(Unpooled.buffer().writeShortLE(command).writeShortLE(data.readableBytes()).writeBytes(handle)
				.writeZero(16).writeBytes(data));
		Object reply;
		try {
			reply = replies.poll(5, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		// poll returns null only when its 5 s wait ran out, and that case becomes the exception
		// below.
		if (reply == null) {
			throw new IllegalStateException("no reply from " + host + " in 5 s");
		}
		return reply;
	}
}
