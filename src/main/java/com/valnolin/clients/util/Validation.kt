package com.valnolin.clients.util

import android.util.Log
import android.widget.EditText
import com.valnolin.clients.models.IdentityModel

class Validation {
    /**
     * Trimmed, so a field holding only spaces counts as empty in every check that uses this.
     */
    private fun getInputText(textInput: EditText): String {
        return textInput.text.toString().trim()
    }

    fun isInputTextValid(editText: EditText): Boolean {
        if (getInputText(editText).isNotEmpty()) {
            val letters = editText.text

            // One Latin letter anywhere rejects the field. Digits, symbols and Arabic text pass,
            // and the check runs on the untrimmed text.
            if (letters.contains("[A-Za-z]".toRegex())) {
                editText.error = "برجاء إدخال البيانات باللغة العربية"
                editText.requestFocus()
                return false

            } else {
                return true
            }
        } else {
            editText.error = "ادخل بيانات صحيحة"
            editText.requestFocus()
            return false
        }
    }

    fun isInputHasValue(text: String): Boolean {
        return text.isNotEmpty()
    }

    /**
     * Zero and negative ids count as no selection.
     */
    fun isInputIdValid(id: Int): Boolean {
        return id > 0
    }

    /**
     * Check if current input text has value and at least one office was matched
     * @param editText the input field holding the office name
     * @param list List contains the items matched by the input text
     * return Boolean value if the input data is valid or not
     */

    fun isInputOfficeTextValid(editText: EditText, list: List<IdentityModel>): Boolean {
        // Empty text is checked before the match list, so only one of the two errors shows at a
        // time.
        if (getInputText(editText).isEmpty()) {
            editText.error = "برجاء إدخال اسم المكتب التابع له "
            Log.i("test_office", "text is empty")
            editText.requestFocus()
            return false
        } else if (list.isEmpty()) {
            editText.error = "برجاء اختيار المكتب أو الشركة كمكتب تابع له"
            Log.i("test_office", "list is empty")
            editText.requestFocus()
            return false
        } else {
            return true
        }
    }

    /**
     * Length counts after trimming: "  abc12 " becomes "abc12", which has 5 characters and fails
     * the minimum of 6.
     */
    fun isPasswordValid(editText: EditText): Boolean {
        val password = getInputText(editText)

        return if (password.isEmpty()) {
            editText.error = "ادخل بيانات صحيحة"
            editText.requestFocus()
            return false
        } else if (password.length >= 6) {
            return true
        } else {
            editText.error = "كلمة السر لابد الا تقل عن 6 احرف"
            editText.requestFocus()
            false
        }
    }

    /**
     * check if the current input mobile phone number is valid or not
     * the mobile phone number is valid when
     * - mobile number has at least 11 characters
     * - mobile number content is digits only
     */

    fun isMobilePhoneValid(editText: EditText): Boolean {
        val mobile = getInputText(editText)

        return if (mobile.isEmpty()) {
            editText.error = "ادخل بيانات صحيحة"
            editText.requestFocus()
            return false
        } else if (mobile.length >= 11) {
            if (mobile.isNotEmpty()) {
                // The digit test reads the untrimmed text, so spaces around the number fail here
                // even though trimming let them pass the length step.
                if (editText.text.any { !Character.isDigit(it) }) {
                    editText.error = "رقم الموبايل لابد أن يكون 11 رقام بدون رموز"
                    editText.requestFocus()
                    false
                } else
                    true
            } else
                true
        } else {
            editText.error = "رقم الموبايل لابد ان يكون 11 رقام"
            editText.requestFocus()
            false
        }
    }

    /**
     * Check if the current selected item is valid or not
     * @param editText the field holding the display name of selected item
     * return Boolean value if the item is valid or not
     */

    fun isSelectionValid(editText: EditText): Boolean {
        // This check does not trim or request focus, so a field of only spaces passes.
        return if (editText.text.isNullOrEmpty()) {
            editText.error = "برجاء ادخال بيانات صحيحه"
            false
        } else {
            true
        }
    }

}
