package app.font;

import b1.u_2;

import e1.s_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FontFileParser extends a1.a_2 {
  /** Reads a single entry from the buffer: two strings, two longs and the remaining bytes. */
  @Override
  public final u_2 h(z1.b_2 inputBuffer, ByteBuffer bytes) {
    u_2.b_2[] entries = new u_2.b_2[1];
    Object ignored = s_2.d;
    // array() throws UnsupportedOperationException unless the buffer is backed by an accessible
    // array.
    byte[] array = bytes.array();
    int limit = bytes.limit();
    s_2 data = new s_2(limit, array);
    String firstValue = data.n();
    // getClass() throws NullPointerException for a null string, so a missing value fails here.
    firstValue.getClass();
    String secondValue = data.n();
    secondValue.getClass();
    long firstNumber = data.m();
    long secondNumber = data.m();
    byte[] payload = Arrays.copyOfRange(data.a, data.b, data.c);
    entries[0] = new b2.a_2(firstValue, secondValue, firstNumber, secondNumber, payload);
    return new u_2(entries);
  }
}
