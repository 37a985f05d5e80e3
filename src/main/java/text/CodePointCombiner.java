/*
 * Keeps one pending accent between calls and returns the char to show for each code point, merging
 * a pending accent into the next plain character.
 */
package text;

import android.view.KeyCharacterMap;

// Combines a dead key's accent with the character typed after it.
public class CodePointCombiner {
    /**
     * 0 means no accent is pending; two dead keys that have no combined form also leave 0 here.
     */
    private int pendingAccent;

    public char combine(int codePoint) {
        char complete = (char) codePoint;
        if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            // The mask drops the dead-key flag and leaves only the accent itself.
            int accent = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            // Two dead keys in a row combine into one accent.
            this.pendingAccent = this.pendingAccent != 0
                    ? KeyCharacterMap.getDeadChar(this.pendingAccent, accent)
                    : accent;
        } else if (this.pendingAccent != 0) {
            // getDeadChar returns 0 when the pair has no combined form; the plain character is
            // then returned unchanged.
            int combined = KeyCharacterMap.getDeadChar(this.pendingAccent, codePoint);
            if (combined > 0) {
                complete = (char) combined;
            }
            // Cleared in either case, so an accent affects only the next non-dead key.
            this.pendingAccent = 0;
        }
        return complete;
    }
}
