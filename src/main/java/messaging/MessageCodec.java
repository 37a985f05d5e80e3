/*
 * Contract that turns a raw ByteBuffer message into a decoded object.
 */
package messaging;

import java.nio.ByteBuffer;

public interface MessageCodec {
    Object decode(ByteBuffer message);
}
