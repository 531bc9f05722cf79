/*
 * Wraps text with Unicode directional marks and embeddings so it keeps its order inside a
 * left-to-right or right-to-left context. unicodeWrap guesses the text's direction with the
 * first-strong heuristic. It then calls getEntryDirection and getExitDirection, which scan
 * forwards and backwards for the first and last strong direction, to decide whether a mark goes
 * before and after. The two shared instances differ only in their context flag, which never
 * changes after construction.
 */
package text.compat;

import android.text.SpannableStringBuilder;

import androidx.core.text.BidiFormatter.DirectionalityEstimator;
import androidx.core.text.TextDirectionHeuristicCompat;

public final class BidiFormatter {
    /**
     * U+200E and U+200F, the left-to-right and right-to-left marks unicodeWrap places at the edges
     * of the text.
     */
    public static final String lrmString;
    public static final String rlmString;
    public static final BidiFormatter ltrFormatter;
    public static final BidiFormatter rtlFormatter;
    public final boolean isRtl;

    static {
        TextDirectionHeuristicCompat defaultHeuristic = TextDirectionHeuristics.firstStrongLtr;
        lrmString = Character.toString((char) 8206);
        rlmString = Character.toString((char) 8207);
        // Ready-made formatters for a left-to-right and a right-to-left context.
        ltrFormatter = new BidiFormatter(false);
        rtlFormatter = new BidiFormatter(true);
    }

    public BidiFormatter(boolean rtlContext) {
        TextDirectionHeuristicCompat defaults = TextDirectionHeuristics.ltr;
        this.isRtl = rtlContext;
    }

    /**
     * Returns the direction of the first strong character outside any embedding: -1 for
     * left-to-right, 1 for right-to-left, 0 if none is found. Directionality bytes are
     * java.lang.Character constants: 0 is L, 1 and 2 are R and AL, 9 is BN, 14 to 17 are LRE, LRO,
     * RLE and RLO, and 18 is PDF. A leading Latin letter gives -1.
     */
    public static int getEntryDirection(CharSequence cs) {
        DirectionalityEstimator iterator = new DirectionalityEstimator(cs);
        int embeds = 0;
        int embedDir = 0;
        int ret = 0;
        iterator.charIndex = 0;
        while (true) {
            int idx = iterator.charIndex;
            int length = iterator.length;
            // Strong characters at depth 0 return at once; ret becomes nonzero at the first other
            // non-BN, non-control character met inside an embedding, which ends the scan.
            if (idx >= length || ret != 0) {
                break;
            }
            byte dir = 0;
            CharSequence charSequence = iterator.text;
            char charAt = charSequence.charAt(idx);
            iterator.lastChar = charAt;
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(charSequence, iterator.charIndex);
                int start = iterator.charIndex;
                iterator.charIndex = Character.charCount(codePointAt) + start;
                dir = Character.getDirectionality(codePointAt);
            } else {
                iterator.charIndex++;
                char ch = iterator.lastChar;
                // Characters below U+0700 take their class from the estimator's table, others from
                // Character.getDirectionality.
                if (ch < '\u0700') {
                    dir = DirectionalityEstimator.DIR_TYPE_CACHE[ch];
                } else {
                    dir = Character.getDirectionality(ch);
                }
            }
            if (dir != 0) {
                if (dir != 1 && dir != 2) {
                    if (dir != 9) {
                        switch (dir) {
                            case 14:
                            case 15:
                                embeds++;
                                embedDir = -1;
                                continue;
                            case 16:
                            case 17:
                                embeds++;
                                embedDir = 1;
                                continue;
                            case 18:
                                embeds--;
                                embedDir = 0;
                                continue;
                        }
                    } else {
                        continue;
                    }
                } else if (embeds == 0) {
                    return 1;
                }
            } else if (embeds == 0) {
                return -1;
            }
            ret = embeds;
        }
        // With no content found inside an embedding there is no direction; otherwise the last
        // opening control seen decides, and only a PDF seen last leaves embedDir at 0 and forces
        // the backward search.
        if (ret == 0) {
            return 0;
        }
        if (embedDir != 0) {
            return embedDir;
        }
        // Walks back to the opener whose depth equals ret; each PDF passed raises the depth to
        // undo and each opener passed lowers it.
        while (iterator.charIndex > 0) {
            byte dir = iterator.dirTypeBackward();
            switch (dir) {
                case 14:
                case 15:
                    if (ret == embeds) {
                        return -1;
                    }
                    embeds--;
                    break;
                case 16:
                case 17:
                    if (ret == embeds) {
                        return 1;
                    }
                    embeds--;
                    break;
                case 18:
                    embeds++;
                    break;
                default:
                    continue;
            }
        }
        return 0;
    }

    /**
     * Returns the direction of the last strong character, scanning from the end, with the same -1,
     * 1 and 0 values; content that ends inside an embedding gives the direction of its opening
     * control. Text ending in a Latin letter at depth 0 gives -1.
     */
    public static int getExitDirection(CharSequence cs) {
        DirectionalityEstimator iterator = new DirectionalityEstimator(cs);
        iterator.charIndex = iterator.length;
        int embeds = 0;
        outer:
        while (true) {
            // Records the depth of the last content character; continue outer fixes it at the
            // current depth the first time such a character appears.
            int lastNonEmptyEmbeds = embeds;
            while (iterator.charIndex > 0) {
                byte dir = iterator.dirTypeBackward();
                if (dir != 0) {
                    if (dir != 1 && dir != 2) {
                        if (dir != 9) {
                            switch (dir) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyEmbeds == embeds) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyEmbeds == embeds) {
                                        return 1;
                                    }
                                    break;
                                // Going backwards, a PDF opens a level, so the depth rises, and
                                // the matching opener lowers it again after its check.
                                case 18:
                                    embeds++;
                                    continue;
                                default:
                                    if (lastNonEmptyEmbeds == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            embeds--;
                        }
                        continue;
                    }
                    if (embeds != 0) {
                        if (lastNonEmptyEmbeds == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeds == 0) {
                    return -1;
                }
                if (lastNonEmptyEmbeds == 0) {
                    continue outer;
                }
            }
            return 0;
        }
    }

    /**
     * Returns null for null input; otherwise a new builder holding an optional entry mark, the
     * text and an optional exit mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence cs) {
        TextDirectionHeuristicCompat heuristic = TextDirectionHeuristics.firstStrongLtr;
        if (cs == null) {
            return null;
        }
        boolean textRtl = heuristic.isRtl(cs, cs.length());
        boolean rtlContext = this.isRtl;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean entryRtl = (textRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr).isRtl(cs, cs.length());
        String entryMark = "";
        // In a left-to-right context an LRM goes first when entryRtl is true or the entry
        // direction is 1; in a right-to-left context an RLM goes first when entryRtl is false or
        // the entry direction is -1.
        if (!rtlContext && (entryRtl || getEntryDirection(cs) == 1)) {
            entryMark = lrmString;
        } else if (rtlContext && (!entryRtl || getEntryDirection(cs) == -1)) {
            entryMark = rlmString;
        }
        spannableStringBuilder.append(entryMark);
        // Text whose guessed direction differs from the context is enclosed in U+202B (RLE) or
        // U+202A (LRE) and closed with U+202C (PDF).
        if (textRtl != rtlContext) {
            spannableStringBuilder.append(textRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(cs);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(cs);
        }
        boolean exitRtl = (textRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr).isRtl(cs, cs.length());
        String exitMark = "";
        if (!rtlContext && (exitRtl || getExitDirection(cs) == 1)) {
            exitMark = lrmString;
        } else if (rtlContext && (!exitRtl || getExitDirection(cs) == -1)) {
            exitMark = rlmString;
        }
        spannableStringBuilder.append(exitMark);
        return spannableStringBuilder;
    }
}
