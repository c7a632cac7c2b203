/*
 * Models an ID3 comment frame: it passes the id COMM to Id3Frame and keeps language, description
 * and text. Equality and hashing cover those three fields, and text is the only one that may be
 * null.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends Id3Frame {
    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other != null) {
                Class otherClass = other.getClass();
                // An exact class match is required, so an instance of any other class never equals
                // this frame.
                if(CommentFrame.class == otherClass) {
                    CommentFrame comFrame = (CommentFrame)other;
                    // Language and description are dereferenced on this side, so they must be
                    // non-null; text goes through Objects.equals and may be null on either side.
                    if(this.description.equals(comFrame.description) && this.language.equals(comFrame.language) && Objects.equals(this.text, comFrame.text)) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31; language and then description are combined into it through
        // hashCombine, and text is added last.
        int hash = SystemUtils.hashCombine(this.language, 527, 31);
        int combined = SystemUtils.hashCombine(this.description, hash, 31);
        String text = this.text;
        // A null text adds 0, which matches equals treating two null texts as equal.
        return combined + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder(this.id).append(": language=").append(this.language).append(", description=").append(this.description).append(", text=")
                .append(this.text).toString();
    }
}
