/*
 * Selects which ToastBuilder long-toast call showToast makes.
 */
package com.calderio.mixcode.ui.mall.util

/**
 * 土司类型枚举
 */
enum class ToastType {
    NORMAL,
    WARNING,
    ERROR
}
