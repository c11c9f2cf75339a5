/*
 * Splits CSS-style text held in a byte buffer into tokens. Whitespace and comments are skipped, a
 * run of identifier characters forms one token, and any other character is a token of its own.
 * LENGTH_PATTERN matches a number with a px, em or % unit, and VOICE_PATTERN captures the name in
 * a voice selector.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.util.regex.Pattern;

public final class StyleTokenizer {
   public static final Pattern LENGTH_PATTERN;
   public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
   public final StringBuilder builder = new StringBuilder();
   public final ParsableByteArray buffer = new ParsableByteArray();

   static {
      LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
   }

   public static String readNextToken(ParsableByteArray input, StringBuilder tokenBuilder) {
      skipWhitespaceAndComments(input);
      if (input.bytesLeft() == 0) {
         // Null signals the end of the input once whitespace and comments are skipped.
         return null;
      } else {
         String token = parseIdentifier(input, tokenBuilder);
         // A character outside the identifier set is consumed alone, e.g. "{" or ":".
         return !token.isEmpty() ? token : String.valueOf((char)input.readUnsignedByte());
      }
   }

   public static String parseIdentifier(ParsableByteArray input, StringBuilder identifier) {
      boolean done = false;
      identifier.setLength(0);
      int position = input.getPosition();
      int limit = input.limit();

      while (position < limit && !done) {
         char current = (char)input.getData()[position];
         // Identifier characters are ASCII letters, digits and # - . _, so "#id.cls {" yields
         // "#id.cls".
         if (current >= 'A' && current <= 'Z' || current >= 'a' && current <= 'z' || current >= '0' && current <= '9'
               || current == '#' || current == '-' || current == '.' || current == '_') {
            position++;
            identifier.append(current);
            continue;
         }

         done = true;
      }

      // Only the collected characters are consumed; the stopping character stays for the next
      // call.
      input.skipBytes(position - input.getPosition());
      return identifier.toString();
   }

   public static void skipWhitespaceAndComments(ParsableByteArray input) {
      while (input.bytesLeft() > 0) {
         int position = input.getPosition();
         byte[] data = input.getData();
         byte first = data[position];
         char current = (char)first;
         if (current == '\t' || current == '\n' || current == '\f' || current == '\r' || current == ' ') {
            input.skipBytes(1);
            continue;
         }

         int limit = input.limit();
         int index = position + 2;
         if (index <= limit && first == '/' && data[position + 1] == '*') {
            // Skip past the closing "*/", or to the limit when the comment is not closed.
            while (true) {
               int next = index + 1;
               if (next >= limit) {
                  break;
               }

               if ((char)data[index] == '*' && (char)data[next] == '/') {
                  index += 2;
                  limit = index;
               } else {
                  index = next;
               }
            }

            // For an unclosed comment, limit is still the input's limit, so the rest of the input
            // is skipped.
            input.skipBytes(limit - input.getPosition());
            continue;
         }

         return;
      }
   }
}
