/*
 * Extends SpannableStringBuilder so that editing calls return this builder for chaining, and most
 * overloads skip null text instead of passing it on. The helper methods add text, then style
 * exactly the range just written: they record the position before the edit and the end after it.
 * Every styling path ends in applySpans, which sets each SpanItem's span over one range with flags
 * 0. The search helpers run TextUtils.indexOf on the builder itself and either style each match or
 * replace each match with styled text.
 */
package app.core;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.Arrays;

public final class SpannableBuilder extends SpannableStringBuilder {
    @Override
    public final int length() {
        // length and charAt are final and go through getLength and get, which call the superclass
        // versions directly.
        return getLength();
    }

    @Override
    public final char charAt(int index) {
        return get(index);
    }

    public int getLength() {
        return super.length();
    }

    public char get(int index) {
        return super.charAt(index);
    }

    public SpannableBuilder(@NullableValue CharSequence text) {
        super(text);
    }

    public SpannableBuilder() {
        this("");
    }

    @Override
    @NonNullValue
    public SpannableBuilder delete(int start, int end) {
        super.delete(start, end);
        return this;
    }

    @Override
    @NonNullValue
    public SpannableBuilder append(char c) {
        super.append(c);
        return this;
    }

    @Override
    @NonNullValue
    public SpannableBuilder insert(int where, @NullableValue CharSequence text) {
        // Null text makes this a no-op. The replace and append overloads below follow the same
        // rule, except append with start and end, which passes text on unchecked.
        if (text != null) {
            super.insert(where, text);
        }
        return this;
    }

    @Override
    @NonNullValue
    public SpannableBuilder append(@NullableValue CharSequence text) {
        if (text != null) {
            super.append(text);
        }
        return this;
    }

    @Override
    @NonNullValue
    public SpannableBuilder append(@NonNullValue CharSequence text, int start, int end) {
        super.append(text, start, end);
        return this;
    }

    @Override
    @NonNullValue
    public SpannableBuilder replace(int start, int end, @NullableValue CharSequence text) {
        if (text != null) {
            super.replace(start, end, text);
        }
        return this;
    }

    @Override
    @RequiresApi(api = 21)
    @NonNullValue
    public SpannableBuilder append(@NullableValue CharSequence text, @NullableValue Object what, int flags) {
        if (text != null) {
            super.append(text, what, flags);
        }
        return this;
    }

    @Override
    @NonNullValue
    public SpannableBuilder replace(int start, int end, @NullableValue CharSequence text, int textStart, int textEnd) {
        if (text != null) {
            super.replace(start, end, text, textStart, textEnd);
        }
        return this;
    }

    @NonNullValue
    public final SpannableBuilder applySpans(int start, int end, @NonNullValue SpanItem... spans) {
        for (SpanItem spanItem : spans) {
            setSpan(spanItem.getSpan(), start, end, 0);
        }
        return this;
    }

    @NonNullValue
    public final SpannableBuilder applyToAll(@NonNullValue CharSequence key, @NonNullValue SpanItem... spans) {
        // Starts matching at index 0, so every occurrence in the text gets styled.
        return applyToMatches(0, key, (SpanItem[]) Arrays.copyOf(spans, spans.length));
    }

    // Appends a space that carries the given span.
    @NonNullValue
    public final SpannableBuilder appendSpan(@NonNullValue InlineSpan span) {
        // Example: on "ab" the length is 2, the space makes it 3, so the span covers 2 to 3.
        int length = length();
        append(" ");
        applySpans(length, length(), span);
        return this;
    }

    @NonNullValue
    public final SpannableBuilder appendWithSpans(@NullableValue CharSequence text, @NonNullValue SpanItem... spans) {
        // Null text adds nothing and sets no span.
        if (!(text == null)) {
            int length = length();
            append(text);
            applySpans(length, length(), (SpanItem[]) Arrays.copyOf(spans, spans.length));
        }
        return this;
    }

    @NonNullValue
    public final SpannableBuilder insertWithSpans(int where, @NonNullValue CharSequence text, @NonNullValue SpanItem... spans) {
        // Unlike insert above, this calls the superclass without a null guard. Example: inserting
        // "xy" at 3 styles positions 3 to 5.
        super.insert(where, text);
        applySpans(where, text.length() + where, (SpanItem[]) Arrays.copyOf(spans, spans.length));
        return this;
    }

    @NonNullValue
    public final SpannableBuilder replaceAll(@NonNullValue CharSequence key, @NonNullValue CharSequence replacement, @NonNullValue SpanItem... spans) {
        // Each pass rescans from the start of the edited text, replaces the first remaining
        // occurrence and styles the inserted text.
        while (true) {
            int indexOf = TextUtils.indexOf(this, key);
            if (indexOf == -1) {
                return this;
            }
            replaceWithSpans(indexOf, indexOf + key.length(), replacement, (SpanItem[]) Arrays.copyOf(spans, spans.length));
        }
    }

    @NonNullValue
    public final SpannableBuilder replaceWithSpans(int start, int end, @NullableValue CharSequence text, @NonNullValue SpanItem... spans) {
        // Null is treated as empty text, so the range is deleted and the span range starts and
        // ends at start.
        if (text == null) {
            text = "";
        }
        super.replace(start, end, text);
        // Example: replacing 2 to 4 with "xyz" styles 2 to 5.
        applySpans(start, text.length() + start, (SpanItem[]) Arrays.copyOf(spans, spans.length));
        return this;
    }

    @NonNullValue
    public final SpannableBuilder applyToMatches(int from, @NonNullValue CharSequence key, @NonNullValue SpanItem... spans) {
        // An empty key spans the whole text.
        if (TextUtils.isEmpty(key)) {
            applySpans(0, length(), (SpanItem[]) Arrays.copyOf(spans, spans.length));
            return this;
        }
        // Starting one before from lets the first search begin exactly at from. Each later search
        // starts one past the last match, so overlapping matches are styled too: key "aa" in "aaa"
        // matches at 0 and at 1.
        int index = from - 1;
        while (true) {
            index = TextUtils.indexOf(this, key, index + 1);
            if (index == -1) {
                return this;
            }
            applySpans(index, index + key.length(), (SpanItem[]) Arrays.copyOf(spans, spans.length));
        }
    }
}
