/*
 * Collects incoming string chunks in a buffer and passes each complete brace-balanced frame to the
 * next handler as a trimmed string. Each read appends to the buffer and rescans it from the start,
 * counting braces. When a closing brace brings the count back to zero, that prefix is cut from the
 * buffer and fired, and the rest is scanned again.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

final class BraceFrameDecoder extends SimpleChannelInboundHandler<String> {
    private final StringBuffer buffer = new StringBuffer();

    @Inject
    BraceFrameDecoder() {
        super(true);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, String msg) {
        this.buffer.append(msg);

        this.parseBuffer(ctx);
    }

    private void parseBuffer(ChannelHandlerContext ctx) {
        final String currentData = this.buffer.toString();

        final AtomicInteger braceCount = new AtomicInteger(0);

        for (int i = 0; i < currentData.length(); ++i) {
            final char currentChar = currentData.charAt(i);

            if (currentChar == '{') {
                braceCount.incrementAndGet();
                continue;
            } else if (currentChar != '}') {
                continue;
            }

            final int bracesLeft = braceCount.decrementAndGet();

            if (bracesLeft != 0) {
                continue;
            }

            // The prefix is deleted before firing and recursing, so the next scan starts at the
            // remainder. For example, buffer "{a}{b" fires "{a}" and keeps "{b" for later reads.
            // Any text before the first brace stays in the frame.
            this.buffer.delete(0, i + 1);
            ctx.fireChannelRead(currentData.substring(0, i + 1).trim());
            this.parseBuffer(ctx);
            return;
        }

        // A stray closing brace drives the count below zero; if it is still negative after the
        // scan, checkState throws IllegalStateException.
        Preconditions.checkState(braceCount.get() >= 0, "Parsing error : more closing bracket than opening bracket");
    }
}
