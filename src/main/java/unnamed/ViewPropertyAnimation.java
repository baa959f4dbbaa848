/*
 * Wraps a View's property animator behind a weak reference, so holding this object does not keep
 * the view alive. Setters configure view.animate() and return this for chaining. startAnimation
 * then starts the configured animation, and cancelAnimation stops it. Once the view has been
 * garbage-collected, every call does nothing, and the setters still return this so the chain does
 * not break.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimation {
    
    /**
     * A weak reference, so each method must fetch the view and check it for null before using it.
     */
    public WeakReference<View> view;
    
    public java.lang.Runnable startAction = null;
    
    public java.lang.Runnable endAction = null;
    
    public int pendingState = -1;
    
    public ViewPropertyAnimation(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        super();
        this.view = new WeakReference<>(view);
    }
    
    /**
     * View.animate() hands back the animator the view keeps for itself, so this starts whatever
     * the setters configured.
     */
    public void startAnimation() {
        View view = this.view.get();
        if (view != null) {
            view.animate().start();
        }
    }
    
    public void cancelAnimation() {
        View view = this.view.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public unnamed.ViewPropertyAnimation setAlpha(float alpha) {
        View view = this.view.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
        return this;
    }
    
    @org.jetbrains.annotations.NotNull()
    public unnamed.ViewPropertyAnimation setTranslationY(float translationY) {
        View view = this.view.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
        return this;
    }
    
    @org.jetbrains.annotations.NotNull()
    public unnamed.ViewPropertyAnimation setDuration(long duration) {
        View view = this.view.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }
    
    @org.jetbrains.annotations.NotNull()
    public unnamed.ViewPropertyAnimation setListener(@org.jetbrains.annotations.Nullable()
    androidx.core.view.ViewPropertyAnimatorListener listener) {
        // The strong reference obtained here is what applyListener passes to the callbacks.
        View view = this.view.get();
        if (view != null) {
            applyListener(view, listener);
        }
        return this;
    }
    
    /**
     * Adapts the framework AnimatorListener to the androidx listener by passing the view instead
     * of the Animator. Repeat events are not forwarded. Setting a listener replaces any earlier
     * one, and a null listener clears it.
     */
    public final void applyListener(android.view.View view, androidx.core.view.ViewPropertyAnimatorListener listener) {
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    listener.onAnimationCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    listener.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public unnamed.ViewPropertyAnimation setUpdateListener(@org.jetbrains.annotations.Nullable()
    androidx.core.view.ViewPropertyAnimatorUpdateListener listener) {
        View view = this.view.get();
        if (view != null) {
            // A null listener produces a null adapter, which removes any update listener set
            // earlier.
            ValueAnimator.AnimatorUpdateListener updateListener = listener != null ? new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    listener.onAnimationUpdate(view);
                }
            } : null;
            view.animate().setUpdateListener(updateListener);
        }
        return this;
    }
}
