/*
 * Extends the platform Toolbar with a centered 18sp TextView as its title and a back icon when
 * none is set. Its navigation click calls onBackPressed only when the context is an
 * AppCompatActivity. Title text and an optional text color come from the view's XML attributes.
 */
package com.calderio.mixcode.ui.mall.view

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.R.styleable
import com.calderio.mixcode.ui.mall.util.ColorUtils

/**
 * 标题栏
 */
class MyToolBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.widget.Toolbar(context, attributeSet, defStyleAttr) {


    val titleView: TextView = TextView(context)

    init {
        titleView.setTextSize(18f)
        titleView.setTextColor(ColorUtils.getColor(R.color.text_black_light2))
        addView(titleView)
        (titleView.layoutParams as LayoutParams).gravity = Gravity.CENTER
        if (navigationIcon == null) {
            setNavigationIcon(R.drawable.back)
        }
        setNavigationOnClickListener(BackClickListener(context))
        val typedArray = context.obtainStyledAttributes(attributeSet, styleable.MyToolBar)
        // Index 1 of the MyToolBar styleable is a color resource. When it is absent, the -1
        // default keeps the color set above.
        val fontId = typedArray.getResourceId(1, -1)
        if (fontId != -1){
            titleView.setTextColor(ColorUtils.getColor(fontId))
        }
        titleView.text =  typedArray?.getString(0)
        // Recycled only after both attributes have been read.
        typedArray?.recycle()
    }



    /**
     * Writes to the centered TextView, not to the Toolbar's built-in title.
     */
    fun setTitle(text: String?) {
        titleView.text = text
    }


    private class BackClickListener(private val context: Context) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            if (context is AppCompatActivity) {
                context.onBackPressed()
            }
        }
    }

}
