/*
 * Builds two constant strings once, when the class loads: the indent repeated ten times, and two
 * such runs joined by a newline.
 */
package unnamed;

public abstract class Indents {

    public static final String tenChars;
    public static final String tenCharsLines;

    static {
        String indent = ("H");
        String repeated;

        // Repeats the indent ten times.
        switch (indent.length()) {
            case 0:
                repeated = "";
                break;
            case 1:
                // A single-character indent is filled straight into a char array; with H this
                // gives HHHHHHHHHH.
                char single = indent.charAt(0);
                char[] chars = new char[10];

                for (int i = 0; i < 10; ++i) {
                    chars[i] = single;
                }

                repeated = new String(chars);
                break;
            default:
                StringBuilder builder = new StringBuilder(indent.length() * 10);
                // count starts at 1 because the indent is appended before the check, which gives
                // exactly ten copies.
                int count = 1;

                while (true) {
                    builder = builder.append((CharSequence) indent);
                    if (count == 10) {
                        break;
                    }
                    ++count;
                }

                repeated = builder.toString();
                break;
        }

        tenChars = repeated;
        // Two runs of ten joined by a newline make 21 characters for a one-character indent.
        tenCharsLines = tenChars + '\n' + tenChars;
    }
}
