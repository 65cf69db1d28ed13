package com.aaron.imageloader.code;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the maker's own framework, which no registry serves: the image loader's view, a plain ImageView here. */
public class HImageView extends ImageView {
    public HImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
