/*
 * AppBarLayout behavior that allows dragging in any direction and aborts its own fling when a
 * non-touch nested pre-scroll arrives. At construction it uses reflection to put an OverScroller
 * it holds in place of a superclass's scroller field. onNestedPreScroll then checks that scroller
 * and aborts its animation if it is running.
 */
package com.calderio.mixcode.ui.mall.util

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.View
import android.widget.OverScroller

/**
 * 截流惯性滑动,避免在嵌套滑动过程中滑动流畅度被打断
 */
class WhlBehavior(context: Context, attrs: AttributeSet?) :AppBarLayout.Behavior(context,attrs) {
    private var scroller: OverScroller?=null

    init {
        /**
         * 不管在哪个方向都可拖动
         */
        setDragCallback(object :DragCallback(){
            override fun canDrag(appBarLayout:AppBarLayout):Boolean{
                return true
            }
        })

        replaceScroller(context)
    }

    /**
     * 通过反射把父类中的scroller替换为自己持有的OverScroller，以便控制惯性滑动
     */
    private fun replaceScroller(context: Context){
        if(null != scroller) return
        scroller = OverScroller(context)
        try {
            // Goes two superclasses up, then one more, to the class that declares scroller. If a
            // step or the field lookup throws, the error is ignored and the superclass keeps its
            // own scroller.
            val baseBehaviorType = this.javaClass.superclass!!.superclass!!
            val headerBehaviorType = baseBehaviorType.superclass!!
            val fieldScroller = headerBehaviorType.getDeclaredField("scroller")
            fieldScroller.isAccessible = true
            fieldScroller.set(this, scroller)
        }catch (e:Exception){
        }
    }

    /**
     * 阻断滑动惯性，已经在滑动的话，则原来的惯性滑动会断掉，从而保证了不出现跳动感
     */
    override fun onNestedPreScroll(
        coordinatorLayout:CoordinatorLayout,
        child:AppBarLayout,
        target:View,
        dx:Int,
        dy:Int,
        consumed:IntArray,
        type:Int
    ) {

        // TYPE_NON_TOUCH marks the fling phase of nested scrolling, not a finger drag.
        if(type == ViewCompat.TYPE_NON_TOUCH) {

            // 已经在滑动的话，则原来的惯性滑动会断掉，从而保证了不出现跳动感
            if(null != scroller && scroller!!.computeScrollOffset()) {
               scroller!!.abortAnimation()
            }

            // 已经滑动完全，则终止惯性滑动
            if(topAndBottomOffset == 0) {
               // An offset of 0 means the bar is fully expanded, so the target's fling is stopped
               // there.
               ViewCompat.stopNestedScroll(target, type)
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
}
