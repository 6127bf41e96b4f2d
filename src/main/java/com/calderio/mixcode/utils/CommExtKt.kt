/*
 * Helper functions for Android UI work, most of which take their context from the App singleton so
 * they can run without an activity at hand. They cover the soft keyboard, a row of one-character
 * boxes that pass focus along as the user types, a license-plate row filled through a popup
 * keyboard, XPopup dialogs, activity launches, resource lookups and small string and status-bar
 * helpers. nextAction and showCarNoInput are built on openKeyboard, hideOffKeyboard,
 * afterTextChange and getColorExt.
 */
package com.calderio.mixcode.utils

import android.app.Activity
import android.app.Fragment
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.calderio.mixcode.base.App
import com.calderio.mixcode.ui.cm.dialog.LicensePlateView
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.crcode.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.ArrayList

/**
 * 隐藏软键盘
 */
fun EditText.hideKeyboard() {
    // Uses the application context, so it needs no activity, only the view's window token.
    val imm = App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard whether or not it was shown explicitly.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Hides the keyboard for whichever view holds focus, and does nothing when the input manager is
 * inactive or no view is focused.
 */
fun Activity.hideOffKeyboard(){
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive && this.currentFocus != null) {//若焦点不为空
        if (this.currentFocus?.windowToken != null) {//获取焦点所在窗口的token，避免token为空
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly forced it open.
            imm.hideSoftInputFromWindow(this.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)//隐藏键盘
        }
    }
}

/**
 * 打开软键盘
 */
fun EditText.openKeyboard() {
    // Both focus flags are set first so requestFocus also works on a view that was not focusable.
    isFocusable = true
    isFocusableInTouchMode = true
    this.requestFocus()
    val imm = App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.RESULT_UNCHANGED_SHOWN)
}


/**
 *  收集数据
 */
fun Array<EditText>.nextAction(context: Activity, edit: EditText = this[2],success :Boolean = true, callBack: (String) -> Unit = {}) {
    // When no edit is passed it defaults to this[2], so the array must then hold at least three
    // boxes; focus and the keyboard start on that box.
    edit?.openKeyboard()//开启软键盘


    // When success is true the keyboard is also shown through KeyboardUtils, in addition to
    // openKeyboard above.
    if (success){
        KeyboardUtils.showSoftInput()
    }

    // Each box gets a watcher. When a box holds exactly one character, focus moves to the next
    // box. When the last box fills, the keyboard hides and all box texts are joined in order, so
    // boxes holding "1", "2", "3", "4" give "1234" to callBack.
    this.forEachIndexed { index, info ->

        info.afterTextChange {

            // Text longer than one character, such as a paste, neither moves focus nor fires the
            // callback.
            if (it.isNotEmpty() && it.length == 1) {
                if (index < this.size - 1) {
                    this[index + 1].openKeyboard()
                } else if (index == this.size - 1) {
                    context.hideOffKeyboard()

                    val sb = StringBuffer()

                    this.forEach {
                        sb.append(it.text.toString())
                    }

                    callBack(sb.toString())
                }
            }
        }

        // The first box gets no key listener because there is no earlier box to step back to.
        if (index > 0) {
            // Only key-down is handled. Delete in an empty box moves focus back one box and clears
            // it, so with "1", "2", "" and focus on the third box, Delete leaves "1", "", "" with
            // focus on the second.
            info.setOnKeyListener { _, keyCode, event ->

                if (event.action != KeyEvent.ACTION_DOWN) {
                    // only the key-down is handled
                } else if (info.text.toString().isEmpty()) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        this[index - 1].openKeyboard()
                        this[index - 1].setText("")
                    }
                } else {
                    // Any key-down in a box that already has text clears it first, so a new digit
                    // replaces the old one instead of adding a second character.
                    info.setText("")
                }

                // Returning false leaves the key unconsumed, so the EditText still handles it
                // after this listener.
                false
            }
        }

    }
}

/**
 * 车牌号输入控件
 */
fun Array<TextView>.showCarNoInput(context: Activity, string: String = "", callBack: (String) -> Unit = {}) {
    // Collects each view's text once, at setup, and hands it to every LicensePlateView as its
    // starting content.
    val list = arrayListOf<String>()

    // Prefills only when the string is as long as the array or one shorter. For 8 views, 7 or 8
    // characters are accepted. With 7, the last view is cleared.
    if (string.isNotEmpty() && (string.length == (this.size - 1) || string.length == this.size)) {
        for (i in this.indices) {
            this[i].text = if (i < string.length) string[i].toString() else ""
        }
    }

    // A filled view is drawn in the theme colour with the theme border, and an empty one in the
    // auxiliary colour with the line border. The same rule is applied again after each key click.
    for (view in this) {
        list.add(view.text.toString())
        view.setTextColor(getColorExt(if (view.text.toString().isNotEmpty()) R.color.theme_one else R.color.text_auxiliary))
        view.setBackgroundResource(if (view.text.toString().isNotEmpty()) R.drawable.sold_border_theme_no_radius else R.drawable.sold_border_line_no_radius)
        // Each click builds a new popup without a shadow backdrop.
        view.throttleClick {
            val builder = XPopup.Builder(context)
            builder.hasShadowBg(false)
            val licensePlateView = LicensePlateView(context, list)
            licensePlateView.setOnKeyClickListener(object : LicensePlateView.KeyClickListener {
                override fun onKeyClick(list: List<String>) {
                    val views = this@showCarNoInput
                    var carStr = ""
                    for (j in views.indices) {
                        // The list is read by view index, so the list returned by the keyboard
                        // needs at least one entry per view.
                        views[j].text = list[j]
                        views[j].setTextColor(getColorExt(if (views[j].text.toString().isNotEmpty()) R.color.theme_one else R.color.text_auxiliary))
                        views[j].setBackgroundResource(if (views[j].text.toString().isNotEmpty()) R.drawable.sold_border_theme_no_radius else R.drawable.sold_border_line_no_radius)
                        // The plate string is the entries joined without separators, so "A", "B",
                        // "" gives "AB".
                        carStr += list[j]
                    }

                    callBack(carStr)
                }
            })
            builder.asCustom(licensePlateView)
            licensePlateView.show()
        }

    }
}

/**
 * 自定义View弹框
 */
fun Fragment.showCustomDialog(dialog: BasePopupView) {
    // Nothing is shown when the fragment has no activity or the activity is finishing.
    if (null != activity) {
        if (!activity?.isFinishing!!) {
            val builder = XPopup.Builder(activity)
            builder.dismissOnBackPressed(true)
            // The width is capped by screen height and the height by screen width. Integer
            // division runs first, so a height of 1000 gives 1000 / 3 = 333, times 2 = 666.
            builder.maxWidth(ScreenUtils.getAppScreenHeight() / 3 * 2)
            builder.maxHeight(ScreenUtils.getAppScreenWidth() / 4 * 3)

            // asCustom binds the builder's options to the dialog, so it has to run before show().
            builder.asCustom(dialog)
            dialog.show()
        }
    }
}

/**
 * Works like the Fragment version, taking the activity directly.
 */
fun  showCustomDialog(activity: AppCompatActivity, dialog: BasePopupView) {
    if (!activity.isFinishing){
        val builder = XPopup.Builder(activity)
        builder.dismissOnBackPressed(true)
        builder.maxWidth(ScreenUtils.getAppScreenHeight() / 3 * 2)
        builder.maxHeight(ScreenUtils.getAppScreenWidth() / 4 * 3)
        builder.asCustom(dialog)
        dialog.show()
    }
}

/***
 * 跳转页面
 */
fun toStartActivity(clz: Class<*>, bundle: Bundle) {
    // FLAG_ACTIVITY_NEW_TASK is required because the launch uses the application context rather
    // than an activity.
    val intent = Intent(App.getInstance(), clz)
    intent.putExtras(bundle)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    App.getInstance().startActivity(intent)
}

fun toStartActivity(clz: Class<*>) {
    val intent = Intent(App.getInstance(), clz)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    App.getInstance().startActivity(intent)
}

/**
 * The result-returning variants launch through the caller, so they need no NEW_TASK flag and the
 * result comes back to that caller.
 */
fun toStartActivity(activity: Activity, clz: Class<*>, requestCode: Int, bundle: Bundle) {
    val intent = Intent(App.getInstance(), clz)
    intent.putExtras(bundle)
    activity.startActivityForResult(intent, requestCode)
}

//碎片跳转
fun toStartActivity(fragment: Fragment, clz: Class<*>, requestCode: Int, bundle: Bundle) {
    val intent = Intent(App.getInstance(), clz)
    intent.putExtras(bundle)
    fragment.startActivityForResult(intent, requestCode)
}

fun toStartActivity(activity: Activity, intent: Intent, requestCode: Int) {
    activity.startActivityForResult(intent, requestCode)
}

//统一跳转封装
fun toStartActivity(type: Any, clz: Class<*>, requestCode: Int, bundle: Bundle) {
    // A type that is neither an Activity nor an android.app.Fragment is silently ignored.
    when (type) {
        is Activity -> toStartActivity(type, clz, requestCode, bundle)
        is Fragment -> toStartActivity(type, clz, requestCode, bundle)
    }
}


/**
 * TextView颜色获取
 */
fun getColorExt(colorRes: Int): Int {
    // Resolved against the application context, not an activity theme.
    return ContextCompat.getColor(App.getInstance(), colorRes)
}

/**
 * EditText变化监听
 * @param afterTextChanged (String) -> Unit
 */
fun EditText.afterTextChange(afterTextChanged: (String) -> Unit) {

    // Each call adds another watcher, so calling it twice on the same EditText runs both
    // callbacks.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Kotlin's toString on a null Editable yields "null".
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

    })
}

/**
 * ImageView图片获取
 */
fun getDrawableExt(resId: Int): Drawable? {
    return ContextCompat.getDrawable(App.getInstance(), resId)
}

/**
 * View尺寸获取
 */
fun getDimensionExt(resId: Int): Float {
    return App.getInstance().resources.getDimension(resId)
}

fun getStringExt(resId: Int): String {
    return App.getInstance().resources.getString(resId)
}

fun getStringArrayExt(id: Int): Array<String> {

    return App.getInstance().resources.getStringArray(id)
}

fun getIntArrayExt(resId: Int): IntArray {
    return App.getInstance().resources.getIntArray(resId)
}

/**
 *  横竖屏检测
 */
fun isLandscape(context: Context): Boolean {
    // Portrait, square or undefined orientation returns false.
    return context.resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
}

/**
 * 跳转到应用商店
 */
fun gotoStore() {
    val app = App.getInstance()
    // The market scheme opens the app's page in whatever store app handles it.
    val uri = Uri.parse("market://details?id=" + app.packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // With no store installed, the ActivityNotFoundException is caught and the call does nothing.
    try {
        goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        App.getInstance().startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        // 没有可用的应用商店时忽略
    }

}

/**
 * 集合转字符串
 */
fun getStringByList(value: ArrayList<String>): String {
    // Joins the items with commas and no trailing separator, so ["a", "b", "c"] gives "a,b,c" and
    // an empty list gives "".
    val sb = StringBuffer()
    for ((i, item) in value.withIndex()) {
        sb.append(item)
        if (i != value.size - 1) {
            sb.append(",")
        }
    }
    return sb.toString()
}

/**
 * 数组转字符串
 */
fun getStringByArray(value: Array<String>): String {
    // Works the same as getStringByList, for arrays.
    val sb = StringBuffer()
    for (i in value.indices) {
        sb.append(value[i])
        if (i != value.size - 1) {
            sb.append(",")
        }
    }
    return sb.toString()
}

fun hideStatusBar(activity: Activity) {
    val attrs = activity.window.attributes
    // The OR sets only the fullscreen bit and keeps every other window flag.
    attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
    activity.window.attributes = attrs

}

fun showStatusBar(activity: Activity) {
    val attrs = activity.window.attributes
    // The AND with the inverted bit clears only the fullscreen flag.
    attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
    activity.window.attributes = attrs

}

/**
 * 判断字符串相等
 */
fun isEqualStr(content1: String?, content2: String?): Boolean {
    // Both strings must be non-null and non-empty to compare, so two nulls or two empty strings
    // give false.
    return if (null != content1 && content1.isNotEmpty() && null != content2 && content2.isNotEmpty()) {
        TextUtils.equals(content1, content2)
    } else {
        false
    }
}

fun isEqualIntExt(content1: Int, content2: Int): Boolean {
    return content1 == content2
}
