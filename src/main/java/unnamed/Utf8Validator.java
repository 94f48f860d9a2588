package unnamed;

/**
 * UTF-8 validator
 *
 */
final class Utf8Validator {

  /**
   * Returns 0 if {@code heapBuffer[index:limit]} is valid UTF-8, -1 if it is malformed, or a
   * non-zero partial state if the input ends inside a multi-byte sequence.
   */
  public static int validateBytes(byte[] heapBuffer, int index, int limit) {
    while (index < limit && heapBuffer[index] >= 0) {
      index++;
    }

    return index >= limit ? 0 : validateMultiByte(heapBuffer, index, limit);
  }

  private static int validateMultiByte(byte[] heapBuffer, int index, int limit) {
    while (index < limit) {
      byte one = heapBuffer[index++];

      // Non-negative bytes are ASCII.
      if (one >= 0) {
        continue;
      }

      if (one < (byte) 0xe0) {
        // Must be 2-byte UTF-8 sequence
        if (index >= limit) {
          return one;
        }
        if (one < (byte) 0xc2 || heapBuffer[index++] > (byte) 0xbf) {
          return -1;
        }
        continue;
      }

      if (one < (byte) 0xf0) {
        // Must be 3-byte UTF-8 sequence
        // Leave room for reading two more bytes from the input.
        if (index >= limit - 1) {
          // Not enough bytes left to complete the sequence, so return its partial state.
          return checkTrailingBytes(heapBuffer, index, limit);
        }

        int two = heapBuffer[index++];
        if (two > (byte) 0xbf
            || (one == (byte) 0xe0 && two < (byte) 0xa0)
            || (one == (byte) 0xed && two >= (byte) 0xa0)
            || heapBuffer[index++] > (byte) 0xbf) {
          return -1;
        }
        continue;
      }

      // Must be 4-byte UTF-8 sequence
      // Leave room for reading three more bytes from the input.
      if (index >= limit - 2) {
        // Not enough bytes left to complete the sequence, so return its partial state.
        return checkTrailingBytes(heapBuffer, index, limit);
      }

      int two = heapBuffer[index++];
      if (two > (byte) 0xbf || ((one << 28) + (two - (byte) 0x90)) >> 30 != 0) {
        return -1;
      }

      int three = heapBuffer[index++];
      if (three > (byte) 0xbf) {
        return -1;
      }

      int four = heapBuffer[index++];
      if (four > (byte) 0xbf) {
        return -1;
      }
    }

    return 0;
  }

  /**
   * If an input being validated does not have a full multi-byte sequence at the end, the
   * corresponding leading byte of this truncated sequence can be used as an indicator for actual
   * invalid byte in the input, so that the determination of truncated sequence vs invalid input
   * can be made based only on the return value of a validation call.
   */
  private static int checkSingleLead(int lead) {
    // Leads above 0xF4 cannot begin a valid sequence.
    return lead > (byte) 0xf4 ? -1 : lead;
  }

  private static int checkTwoBytes(int byte1, int byte2) {
    return byte1 > (byte) 0xf4 || byte2 > (byte) 0xbf ? -1 : byte1 ^ (byte2 << 8);
  }

  private static int checkThreeBytes(int byte1, int byte2, int byte3) {
    return byte1 > (byte) 0xf4 || byte2 > (byte) 0xbf || byte3 > (byte) 0xbf
        ? -1
        : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
  }

  /**
   * Builds the partial state of the truncated sequence whose lead is at {@code index - 1}.
   */
  private static int checkTrailingBytes(byte[] bytes, int index, int limit) {
    int lead = bytes[index - 1];

    switch (limit - index) {
      case 0:
        return checkSingleLead(lead);
      case 1:
        return checkTwoBytes(lead, bytes[index]);
      case 2:
        return checkThreeBytes(lead, bytes[index], bytes[index + 1]);
      default:
        throw new AssertionError();
    }
  }

  public static boolean isValidUtf8(byte[] bytes) {
    return isValidUtf8Range(bytes, 0, bytes.length);
  }

  /**
   * Returns {@code true} if {@code bytes[index:limit]} is valid UTF-8.
   */
  public static boolean isValidUtf8Range(byte[] bytes, int index, int limit) {
    return validateBytes(bytes, index, limit) == 0;
  }

  /**
   * Continues validating {@code bytes[startIndex:limit]} from the partial state returned by a
   * previous call; a state of 0 means no sequence is pending.
   */
  public static int validateContinuation(int previousPartialState, byte[] bytes, int
      startIndex, int limit) {
    if (previousPartialState != 0) {
      if (startIndex >= limit) {
        return previousPartialState;
      }
      byte lead = (byte) previousPartialState;
      if (lead < (byte) 0xe0) {
        // Must be 2-byte UTF-8 sequence
        if (lead < (byte) 0xc2) {
          return -1;
        }
        if (bytes[startIndex++] > (byte) 0xbf) {
          return -1;
        }
      } else if (lead < (byte) 0xf0) {
        // Must be 3-byte UTF-8 sequence; the second byte may already be stored in the state.
        byte byte2 = (byte) ~(previousPartialState >> 8);
        if (byte2 == 0) {
          byte2 = bytes[startIndex++];
          if (startIndex >= limit) {
            return checkTwoBytes(lead, byte2);
          }
        }
        if (byte2 > (byte) 0xbf
            || (lead == (byte) 0xe0 && byte2 < (byte) 0xa0)
            || (lead == (byte) 0xed && byte2 >= (byte) 0xa0)) {
          return -1;
        }
        if (bytes[startIndex++] > (byte) 0xbf) {
          return -1;
        }
      } else {
        // Must be 4-byte UTF-8 sequence; the second and third bytes may already be stored.
        int byte2 = (byte) ~(previousPartialState >> 8);
        byte byte3 = 0;
        if (byte2 == 0) {
          byte2 = bytes[startIndex++];
          if (startIndex >= limit) {
            return checkTwoBytes(lead, byte2);
          }
        } else {
          byte3 = (byte) (previousPartialState >> 16);
        }
        if (byte3 == 0) {
          byte3 = bytes[startIndex++];
          if (startIndex >= limit) {
            return checkThreeBytes(lead, byte2, byte3);
          }
        }
        if (byte2 > (byte) 0xbf) {
          return -1;
        }
        if (((lead << 28) + (byte2 + 0x70)) >> 30 != 0 || byte3 > (byte) 0xbf) {
          return -1;
        }
        if (bytes[startIndex++] > (byte) 0xbf) {
          return -1;
        }
      }
    }
    return validateBytes(bytes, startIndex, limit);
  }
}
