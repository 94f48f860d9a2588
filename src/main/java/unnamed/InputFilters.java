package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Input rules for edit texts, applied by the "filterType" binding: amounts, whole numbers, ID card
 * and phone numbers, and fields that refuse spaces or special characters.
 */
public final class InputFilters {
    private InputFilters() {
    }

    /**
     * Told what the user's input became: the text's length after the change and what was dropped
     * from the input ("" when nothing was).
     */
    public interface FilterTipListener {
        void onTip(int length, CharSequence dropped);
    }

    /** Sets the filter on the field, replacing earlier rules but keeping a maxLength. */
    public static void applyFilter(EditText editText, InputFilter filter) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter old : editText.getFilters()) {
            if (old instanceof InputFilter.LengthFilter) {
                filters.add(old);
            }
        }
        filters.add(filter);
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /** A number with at most intDigits digits before the point and decimals after it. */
    public static InputFilter decimalFilter(int intDigits, int decimals) {
        return (source, start, end, dest, dstart, dend) -> {
            String result = resultText(source, start, end, dest, dstart, dend);
            if (result.isEmpty()) {
                return null;
            }
            String pattern = "\\d{0," + intDigits + "}(\\.\\d{0," + decimals + "})?";
            return result.matches(pattern) ? null : "";
        };
    }

    /** Digits only. */
    public static InputFilter integerFilter() {
        return pattern("\\d*");
    }

    /** At most four digits (a short code). */
    public static InputFilter fourDigitFilter() {
        return pattern("\\d{0,4}");
    }

    /** A mainland ID card number: up to 17 digits, then a digit or X as the 18th character. */
    public static InputFilter idCardFilter() {
        return pattern("\\d{0,17}|\\d{17}[\\dXx]");
    }

    /** A mobile number: up to 11 digits. */
    public static InputFilter phoneNumberFilter() {
        return pattern("\\d{0,11}");
    }

    /** A whole number of at most three digits with no leading zero (a height in cm). */
    public static InputFilter integerAndHeightFilter() {
        return pattern("([1-9]\\d{0,2})?");
    }

    /** Lets everything through (clears the field's earlier rules). */
    public static InputFilter noneFilter() {
        return (source, start, end, dest, dstart, dend) -> null;
    }

    /** Drops spaces from what is typed or pasted, telling the listener what was dropped. */
    public static void filterSpace(EditText editText, FilterTipListener listener) {
        applyFilter(editText, dropping("\\s", listener));
    }

    /**
     * Drops spaces and everything but letters, digits and Chinese characters, telling the
     * listener what was dropped.
     */
    public static void filterSpaceAndIllegalChar(EditText editText, FilterTipListener listener) {
        applyFilter(editText, dropping("[^a-zA-Z0-9\\u4e00-\\u9fa5]", listener));
    }

    /** Tells the listener the text's length after every change (and once now). */
    public static void addCounter(EditText editText, FilterTipListener listener) {
        if (listener == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTip(s.length(), "");
            }
        });
        listener.onTip(editText.length(), "");
    }

    /** A filter that refuses any change leaving the whole text outside the pattern. */
    private static InputFilter pattern(String regex) {
        return (source, start, end, dest, dstart, dend) ->
                resultText(source, start, end, dest, dstart, dend).matches(regex) ? null : "";
    }

    /** A filter that removes the characters matching regex from the input. */
    private static InputFilter dropping(String regex, FilterTipListener listener) {
        return (source, start, end, dest, dstart, dend) -> {
            String input = source.subSequence(start, end).toString();
            String kept = input.replaceAll(regex, "");
            if (kept.length() == input.length()) {
                return null;
            }
            if (listener != null) {
                String dropped = input.replaceAll("(?!" + regex + ").", "");
                int length = dest.length() - (dend - dstart) + kept.length();
                listener.onTip(length, dropped);
            }
            return kept;
        };
    }

    /** The field's text as it would be after the change. */
    private static String resultText(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
    }
}
