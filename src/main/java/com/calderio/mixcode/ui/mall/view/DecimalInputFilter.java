/*
 * Input filter that keeps an edit field to a non-negative decimal with at most two fraction digits
 * and no redundant leading zero. filter() tests the typed text against the current text through a
 * chain of rules, and each failing rule blanks the insertion. A blanked insertion is answered with
 * the replaced range of the existing text, so nothing changes.
 */
package com.calderio.mixcode.ui.mall.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    public DecimalInputFilter() {
        Pattern.compile( "([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();


        // 验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        // Blocks a digit after a lone leading "0" ("0" then "5" would give "05") and inserts
        // inside a zero-led number before its point. A "." after a lone "0" is allowed, giving
        // "0.".
        if (destText.startsWith("0") && (!TextUtils.equals(".", source) && destText.length() == 1 ||
                (destText.contains(".") ?
                        dstart <= destText.indexOf(".") && dstart > 0 :
                        dstart != 0 && destText.length() != 1))) {
            sourceText="";
        }

        if (destText.contains(".") && TextUtils.equals(".", sourceText)) {
            sourceText="";
        }

        // A "0" typed in front of existing digits is refused, so "12" cannot become "012".
        if (!TextUtils.isEmpty(destText) &&
                dstart == 0 &&
                TextUtils.equals("0", sourceText) &&
                !destText.startsWith(".")) {
            sourceText="";
        }

        if(TextUtils.isEmpty(destText)&&TextUtils.equals(sourceText,".")){
            sourceText="";
        }

        if (destText.startsWith(".") && dstart != 0) {
            sourceText="";
        }

        String afterText = sourceText;

        // A point is accepted only if at most two characters follow it. With "12345", inserting at
        // index 3 gives "123.45", while index 2 is refused.
        if (!destText.contains(".") && TextUtils.equals(".", sourceText)){
            if ((destText.length() - dstart) <= 2) {
                afterText = sourceText;
            }else {
                afterText = "";
            }
        }else if(destText.contains(".")){
            // Before the point, edits are always allowed. After it, a digit is allowed only while
            // fewer than two fraction digits exist: "1.25" has length 4 and the point at index 1,
            // giving 3, so further digits are refused.
            int radixIdx = destText.indexOf(".");
            if (dstart <= radixIdx||(destText.length()-radixIdx)<3){
                afterText = sourceText;
            }else {
                afterText = "";
            }
        }
        else {
            afterText = sourceText;
        }

        // Returning the replaced slice of dest keeps the old text, so rejected input changes
        // nothing.
        String resultText=TextUtils.isEmpty(afterText) ? dest.subSequence(dstart, dend).toString() : afterText;

        // Drops one leading zero from a whole number, e.g. a pasted "05" becomes "5".
        if(resultText.startsWith("0")&&!resultText.contains(".")&&resultText.length()>1){
            resultText=resultText.substring(1);
        }

        return resultText;
    }
}
