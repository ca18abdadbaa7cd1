/*
 * Holds one intro grid row's root view and finds its name text and image on first request, caching
 * each so later binds skip findViewById.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class IntroGroupHolder
{
    View rootView;
    TextView nameText;
    ImageView imageView;
    CheckBox checkBox;

    IntroGroupHolder(View rootView)
    {
        this.rootView = rootView;
    }

    public TextView getNameText()
    {
        // The lookup runs only while the field is still null, so only the first call pays for it.
        if (nameText == null) {
            nameText = (TextView) rootView.findViewById(R.id.rowIntroGroupName);
        }
        return nameText;
    }

    public ImageView getImageView()
    {
        if (imageView == null) {
            imageView = (ImageView) rootView.findViewById(R.id.rowIntroGroupImage);
        }
        return imageView;
    }
}
