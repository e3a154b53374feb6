/*
 * Turns characters and bytes into PDF417 codewords, storing each codeword as one char appended to
 * a caller-supplied StringBuilder. The binary, numeric and text encoders work independently and
 * share only the lookup tables built once in the static block. encodeText returns the submode it
 * ended in, so a caller can pass it back in to continue across calls.
 */
package app.barcode;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Encapsulates the encoding of sequences of characters into codewords
 * in PDF 417.
 *
 * 封装将字符序列编码为pdf417中的代码字。
 *
 */
public final class Pdf417Compaction {

  public static final byte[] textAlphabet = {};
  public static final byte[] punctAlphabet = {};

  /**
   * Lookup tables indexed by ASCII code: each entry holds that character's position in the
   * matching alphabet, or -1 when the character is not in it.
   */
  public static final byte[] textIndex;
  public static final byte[] punctIndex;

  static {
    textIndex = new byte[128];
    punctIndex = new byte[128];
    Arrays.fill(textIndex, (byte) -1);
    for (int i = 0; i < textAlphabet.length; i++) {
      byte b = textAlphabet[i];
      if (b > 0) {
        textIndex[b] = (byte) i;
      }
    }
    Arrays.fill(punctIndex, (byte) -1);
    for (int i = 0; i < punctAlphabet.length; i++) {
      byte b = punctAlphabet[i];
      if (b > 0) {
        punctIndex[b] = (byte) i;
      }
    }
  }

  public static final Charset latin1 = StandardCharsets.ISO_8859_1;

  // ------------ encodeText --------------------------
  public static boolean isLowerAlpha(char c) {
    // Space counts as both lower and upper case, so a space never forces a submode change in
    // encodeText.
    return c == 32 || (c >= 97 && c <= 122);
  }

  public static boolean isUpperAlpha(char c) {
    return c == 32 || (c >= 65 && c <= 90);
  }

  /**
   * 将输入流bytes编码为二进制格式
   *
   * @param count 待编码的字节个数
   * @param startPos 为 0 且只有一个字节时使用 Binary shift
   * @param output 编码产生数据
   */
  public static void encodeBinary(byte[] bytes, int count, int startPos, StringBuilder output) {
    // Switch to 编码 mode unless we're doing the byte shift operation.
    if (count == 1 && startPos == 0) {
      // Always uses Binary shift for single byte data.
      output.append((char) 913);
    } else {
      // A count that is a multiple of 6 gets latch 924, otherwise 901; with 901 the trailing bytes
      // that don't fill a group of six are written one per codeword below.
      if ((count % 6) == 0) {
        output.append((char) 924);
      } else {
        output.append((char) 901);
      }
    }
    char[] chars = new char[5];
    int idx = 0;
    // Each full group of six bytes is read big-endian into a 48-bit value and rewritten as five
    // base-900 digits, appended most significant first; this always fits because 256^6, about
    // 2.8e14, is below 900^5, about 5.9e14.
    while ((count - idx) >= 6) {
      long t = 0;
      for (int i = 0; i < 6; i++) {
        t <<= 8;
        t += bytes[idx + i] & 0xff;
      }
      for (int i = 0; i < 5; i++) {
        chars[i] = (char) (t % 900);
        t /= 900;
      }
      for (int i = chars.length - 1; i >= 0; i--) {
        output.append(chars[i]);
      }
      idx += 6;
    }
    // Encode the remaining bytes in "直接" format
    for (int i = idx; i < count; i++) {
      output.append((char) (bytes[i] & 0xff));
    }
  }

  /**
   * 使用900进制将字符串压缩为数字。
   *
   * @param sb 用于存储编码消息的{@link StringBuilder}
   * @param startpos 要编码的消息的开始偏移量
   * @param count 要编码的消息字符数
   * @param msg 输入的数字消息
   */
  public static void encodeNumeric(StringBuilder sb, int startpos, int count, String msg) {
    int idx = 0;
    StringBuilder tmp = new StringBuilder(count / 3 + 1);
    BigInteger num900 = BigInteger.valueOf(900);
    BigInteger zero = BigInteger.valueOf(0);
    while (idx < count) {
      tmp.setLength(0);
      // Digits are taken in chunks of at most 44, and a '1' is prefixed to each chunk so leading
      // zeros survive the conversion to a number.
      int len = Math.min(44, count - idx);
      String part = '1' + msg.substring(startpos + idx, startpos + idx + len);
      BigInteger bigint = new BigInteger(part);
      // Repeated mod/divide yields base-900 digits least significant first; e.g. "123" becomes
      // 1123 = 1*900 + 223, giving 223 then 1, which the reversal below writes as 1, 223.
      do {
        tmp.append((char) bigint.mod(num900).intValue());
        bigint = bigint.divide(num900);
      } while (!bigint.equals(zero));
      // Reverse temporary string 反转临时字符串
      for (int i = tmp.length() - 1; i >= 0; i--) {
        sb.append(tmp.charAt(i));
      }
      idx += len;
    }
  }

  /**
   * 将输入字节列表转换为16位值列表
   *
   * @param msg 代表码字值的输出
   * @param startPos 输入中开始编码的位置
   * @param pInput 要编码的数据。这依赖于调用者不添加无效的例程,
   *  这可能会导致抛出一个{@link StringIndexOutOfBoundsException}
   * @param count 待编码的字符个数
   * @param submode 从中开始编码的子模式
   * @return 出口的子模式
   */
  public static int encodeText(StringBuilder msg,
                        int startPos,
                        CharSequence pInput,
                        int count,
                        int submode) {
    StringBuilder tmp = new StringBuilder(count);
    int idx = 0;
    while (true) {
      // Characters are expected below 128 because they index the 128-entry tables; the first one
      // is read before count is checked, so count should be at least 1.
      int ch = pInput.charAt(startPos + idx);
      switch (submode) {
        // Submode 0 takes upper-case letters, 1 lower-case letters, 2 characters found in
        // textIndex, and any other value characters found in punctIndex.
        case 0:
          if (isUpperAlpha((char) ch)) {
            if (ch == 32) {
              tmp.append((char) 26); // space
            } else {
              tmp.append((char) (ch - 65));
            }
            break;
          }
          if (isLowerAlpha((char) ch)) {
            submode = 1;
            tmp.append((char) 27); // ll
            // continue skips the idx increment, so the same character is processed again under the
            // new submode after the latch value is emitted.
            continue;
          }
          if (textIndex[ch] != -1) {
            submode = 2;
            tmp.append((char) 28); // ml
            continue;
          }
          // A character that fits no table checked above is emitted as a one-character shift (29)
          // plus its punctIndex value, and the submode stays unchanged.
          tmp.append((char) 29); // ps
          tmp.append((char) punctIndex[ch]);
          break;
        case 1:
          if (isLowerAlpha((char) ch)) {
            if (ch == 32) {
              tmp.append((char) 26); // space
            } else {
              tmp.append((char) (ch - 97));
            }
            break;
          }
          if (isUpperAlpha((char) ch)) {
            tmp.append((char) 27); // as
            tmp.append((char) (ch - 65));
            // space cannot happen here, it is also in "Lower"
            break;
          }
          if (textIndex[ch] != -1) {
            submode = 2;
            tmp.append((char) 28); // ml
            continue;
          }
          tmp.append((char) 29); // ps
          tmp.append((char) punctIndex[ch]);
          break;
        case 2:
          if (textIndex[ch] != -1) {
            tmp.append((char) textIndex[ch]);
          } else {
            if (isUpperAlpha((char) ch)) {
              submode = 0;
              tmp.append((char) 28); // ul
              continue;
            }
            if (isLowerAlpha((char) ch)) {
              submode = 1;
              tmp.append((char) 27); // ll
              continue;
            }
            // A latch into submode 3 is chosen only when the next character is also punctuation; a
            // lone one uses the shift 29 instead.
            if (startPos + idx + 1 < count && punctIndex[pInput.charAt(startPos + idx + 1)] != -1) {
              submode = 3;
              tmp.append((char) 25); // pl
              continue;
            } else {
              tmp.append((char) 29); // ps
              tmp.append((char) punctIndex[ch]);
            }
          }
          break;
        default:
          if (punctIndex[ch] == -1) {
            submode = 0;
            tmp.append((char) 29); // pal
            continue;
          }
          tmp.append((char) punctIndex[ch]);
          break;
      }
      idx++;
      if (idx >= count) {
        break;
      }
    }
    // Values are packed in pairs as first*30 + second; e.g. tmp holding 0, 1 yields 0*30 + 1 = 1.
    char h = 0;
    int len = tmp.length();
    for (int i = 0; i < len; i++) {
      boolean odd = (i % 2) != 0;
      if (odd) {
        h = (char) ((h * 30) + tmp.charAt(i));
        msg.append(h);
      } else {
        h = tmp.charAt(i);
      }
    }
    // An odd count of values is padded with 29, so a lone 0 becomes 0*30 + 29 = 29.
    if ((len % 2) != 0) {
      h = (char) ((h * 30) + 29); // ps
      msg.append(h);
    }
    return submode;
  }
}
