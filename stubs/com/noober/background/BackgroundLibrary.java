/* Stand-in for BackgroundLibrary (com.noober.background), written for this app: inject(context) puts a view factory on the activity's LayoutInflater. The factory lets AppCompat create its views as usual and gives any view whose XML carries bl_solid_color, bl_corners_radius, bl_stroke_width or bl_stroke_color a matching shape background. Call it before super.onCreate. */
package com.noober.background;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

public class BackgroundLibrary {

    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = context instanceof Activity
                ? ((Activity) context).getLayoutInflater() : LayoutInflater.from(context);
        if (inflater.getFactory2() == null && inflater.getFactory() == null) {
            AppCompatDelegate delegate = context instanceof AppCompatActivity
                    ? ((AppCompatActivity) context).getDelegate() : null;
            inflater.setFactory2(new Factory(delegate));
        }
        return inflater;
    }

    private static class Factory implements LayoutInflater.Factory2 {
        private final AppCompatDelegate mDelegate;

        Factory(AppCompatDelegate delegate) {
            mDelegate = delegate;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = mDelegate != null ? mDelegate.createView(parent, name, context, attrs) : null;
            GradientDrawable background = background(context, attrs);
            if (background == null) {
                return view;
            }
            if (view == null) {
                view = createPlain(name, context, attrs);
            }
            if (view != null) {
                view.setBackground(background);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        private static View createPlain(String name, Context context, AttributeSet attrs) {
            String prefix = null;
            if (name.indexOf('.') < 0) {
                prefix = "View".equals(name) || "ViewStub".equals(name) || "SurfaceView".equals(name)
                        || "TextureView".equals(name) ? "android.view."
                        : "WebView".equals(name) ? "android.webkit." : "android.widget.";
            }
            try {
                return LayoutInflater.from(context).createView(context, name, prefix, attrs);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /** The shape the bl_ attributes describe, or null when there are none. */
    private static GradientDrawable background(Context context, AttributeSet attrs) {
        GradientDrawable drawable = null;
        int strokeWidth = 0;
        int strokeColor = Color.TRANSPARENT;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null || !name.startsWith("bl_")) {
                continue;
            }
            if (drawable == null) {
                drawable = new GradientDrawable();
            }
            switch (name) {
                case "bl_solid_color":
                    drawable.setColor(color(context, attrs, i));
                    break;
                case "bl_corners_radius":
                    drawable.setCornerRadius(dimension(context, attrs, i));
                    break;
                case "bl_stroke_width":
                    strokeWidth = (int) dimension(context, attrs, i);
                    break;
                case "bl_stroke_color":
                    strokeColor = color(context, attrs, i);
                    break;
                // Any other bl_ attribute is skipped here but still yields a plain shape
                // background. The real library reads many more, such as gradients, per-corner
                // radii and pressed or checked state colours.
                default:
                    break;
            }
        }
        if (drawable != null && strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    private static int color(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return ContextCompat.getColor(context, res);
        }
        try {
            return Color.parseColor(attrs.getAttributeValue(index));
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    private static float dimension(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return 0f;
        }
        int unit = TypedValue.COMPLEX_UNIT_PX;
        int suffix = 0;
        if (value.endsWith("dip")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            suffix = 3;
        } else if (value.endsWith("dp")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            suffix = 2;
        } else if (value.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            suffix = 2;
        } else if (value.endsWith("px")) {
            suffix = 2;
        }
        try {
            float number = Float.parseFloat(value.substring(0, value.length() - suffix));
            return TypedValue.applyDimension(unit, number, context.getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
