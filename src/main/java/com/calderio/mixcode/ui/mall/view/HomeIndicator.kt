/*
 * Draws a 2dp horizontal scroll indicator: a grey rounded track with a shorter orange thumb on
 * top, both painted in onDraw from two rectangles. bindToRecycler works out how far a horizontally
 * scrolling grid can move. It then adds a scroll listener that maps the current offset to a thumb
 * position and requests a redraw. The view measures itself to a fixed size, so the thumb's travel
 * is the track width minus the thumb width.
 */
package com.calderio.mixcode.ui.mall.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calderio.mixcode.ui.mall.util.DensityUtils

/**
 * 首页的商品分类的指示器
 */
class HomeIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The thumb is 15dp wide and the track twice that, so the thumb can travel 15dp.
     */
    private val itemWidth = DensityUtils.dp2px(context, 15f)
    private val indicatorWidth = itemWidth * 2
    private val barHeight = DensityUtils.dp2px(context, 2f)
    private val trackRect = RectF()
    private val thumbRect = RectF()
    private var trackColor = Color.parseColor("#CCCCCC")
    private var thumbColor = Color.parseColor("#FFBB37")
    private val paint = Paint()
    /**
     * A 1dp radius is half the bar height, so both bars have fully rounded ends.
     */
    private val cornerRadius: Float =  DensityUtils.dp2px(context, 1f).toFloat()

    init {
        paint.isAntiAlias = true
        // A FrameLayout skips onDraw unless told otherwise; the track and thumb are drawn there.
        setWillNotDraw(false)
    }


    /**
     * The track fills the whole view, and the thumb starts at the left edge.
     */
    init {
        trackRect.left = 0f
        trackRect.top = 0f
        trackRect.bottom = barHeight.toFloat()
        trackRect.right = indicatorWidth.toFloat()
        thumbRect.left = 0f
        thumbRect.top = 0f
        thumbRect.bottom = barHeight.toFloat()
        thumbRect.right = (itemWidth).toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 画底图
        paint.color = trackColor
        canvas?.drawRoundRect(
                trackRect.left, trackRect.top, trackRect.right, trackRect.bottom,
                cornerRadius, cornerRadius, paint
        )
        // 画指示标志
        paint.color = thumbColor
        canvas?.drawRoundRect(
                thumbRect.left, thumbRect.top, thumbRect.right, thumbRect.bottom,
                cornerRadius, cornerRadius, paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 不进行计算，直接写死
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's constraints, so the view is always indicatorWidth by barHeight
        // pixels.
        setMeasuredDimension(indicatorWidth + 0.5.toInt(), barHeight)
    }

    /**
     * position is used as the total item count. Items are laid out in columns of spanCount, with
     * four columns per screen width.
     */
    fun bindToRecycler(recycler: RecyclerView, position: Int, layoutManager: GridLayoutManager) {
        val spanCount = layoutManager.spanCount
        // 滑动项的总个数
        val totalItems = if (position % spanCount == 0) {
            position / spanCount
        } else {
            position / spanCount + 1
        }

        val screenWidth = DensityUtils.getScreenWidth(context)
        // 列的宽
        val itemShowWidth = screenWidth / 4
        // 最大可滑动的距离
        val maxLength = totalItems * itemShowWidth - screenWidth

        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val position = layoutManager.findFirstVisibleItemPosition()
                val curItemWidth = layoutManager.findViewByPosition(position)

                if (curItemWidth != null) {
                    val rowIndex = position / spanCount
                    // Scroll offset in pixels is the first visible item's column start minus its
                    // on-screen left edge. Column 0 scrolled half out (left = -135) gives 135.
                    var dis = rowIndex * itemShowWidth - curItemWidth.left
                    if (maxLength <= 0) {
                        return
                    } else {
                        // Scales the offset to the thumb's travel: 135 of 270 moves the thumb
                        // 7.5dp, half its 15dp range.
                        val x = (dis.toFloat() / maxLength) * ( indicatorWidth - itemWidth)
                        thumbRect.left = 0 + x
                        thumbRect.right = x + itemWidth
                        // postInvalidate schedules onDraw so the moved thumb is painted.
                        postInvalidate()
                    }
                }
            }

        })
    }


}
