/*
 * Implementations supply the Animator that plays when a view appears and the one that plays when
 * it is hidden.
 */
package com.calderio.mixcode.listener;

import android.animation.Animator;
import android.view.View;

/**
 * AnimatorFactory 用于创建Dialog或view的入场和出场动画
 */

public interface AnimatorFactory {
    Animator createShowAnimator(View view);
    Animator createHideAnimator(View view);
}
