// Stand-in for the ShapeImageView library (com.flyjingfish.shapeimageviewlib), written from this app's calls.
package com.flyjingfish.shapeimageviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
