package com.cn.zenbetix.project.holacredy.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Card moves and flips for MyCardsView.
 */
public class AnimUtil {

    public interface EndBackCallListener {
        void callBack();
    }

    /**
     * Moves the view to (x, y) in the given time; the listener, when given, runs at the end.
     */
    public static void SetViewXyToXy(View view, float x, float y, int duration, final EndBackCallListener listener) {
        view.animate().x(x).y(y).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.callBack();
                }
            }
        }).start();
    }

    /**
     * Turns the shown face away over half the time, then turns the other face in.
     */
    public static void FlipAnimatorXViewShow(final View hide, final View show, final int duration) {
        ObjectAnimator out = ObjectAnimator.ofFloat(hide, "rotationY", 0f, 90f).setDuration(duration / 2);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hide.setVisibility(View.GONE);
                hide.setRotationY(0f);
                show.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(show, "rotationY", -90f, 0f).setDuration(duration / 2).start();
            }
        });
        out.start();
    }
}
