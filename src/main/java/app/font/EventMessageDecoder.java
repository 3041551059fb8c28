/*
 * Decodes one media3 event message from a metadata buffer. The raw bytes are parsed in order as
 * two null-terminated strings, then a duration and an id. Whatever follows becomes the message
 * payload. The result is a Metadata holding exactly one EventMessage.
 */
package app.font;

import androidx.media3.common.Metadata;

import androidx.media3.common.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends androidx.media3.extractor.metadata.SimpleMetadataDecoder {
  /** Reads a single entry from the buffer: two strings, two longs and the remaining bytes. */
  @Override
  public final Metadata decode(androidx.media3.extractor.metadata.MetadataInputBuffer inputBuffer, ByteBuffer bytes) {
    Metadata.Entry[] entries = new Metadata.Entry[1];
    // array() throws UnsupportedOperationException unless the buffer is backed by an accessible
    // array.
    byte[] array = bytes.array();
    int limit = bytes.limit();
    ParsableByteArray data = new ParsableByteArray(array, limit);
    String schemeIdUri = data.readNullTerminatedString();
    // getClass() throws NullPointerException for a null string, so a missing value fails here.
    schemeIdUri.getClass();
    String value = data.readNullTerminatedString();
    value.getClass();
    // Each readLong takes eight big-endian bytes, so at least sixteen bytes must follow the two
    // strings.
    long durationMs = data.readLong();
    long id = data.readLong();
    // Copies everything from the current position up to the limit. With twenty bytes after the
    // strings, sixteen go to duration and id and four become the payload.
    byte[] messageData = Arrays.copyOfRange(data.getData(), data.getPosition(), data.limit());
    entries[0] = new androidx.media3.extractor.metadata.emsg.EventMessage(schemeIdUri, value, durationMs, id, messageData);
    return new Metadata(entries);
  }
}
