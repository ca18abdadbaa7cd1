/*
 * Keeps the views of one keyword grid cell, found once by id in the inflated view, so the adapter
 * can fill them again without searching the view tree.
 */
package com.pelnolia.videodiscovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnolia.videodiscovery.R;

class KeywordGridViewHolder {
    public TextView keywordText;
    public ImageView thumb;
    public ImageView addButton;
    public ProgressBar progressBar;
    public ImageView typeIcon;
    public ImageView endLine;
    /**
     * The constructor does not set this; it stays null until it is assigned elsewhere.
     */
    public String imageUrl;
    final KeywordGridAdapter owner;
    
    public KeywordGridViewHolder(KeywordGridAdapter owner, View view) {
    	this.owner = owner;
    	// Each lookup searches only the given view's tree, and an id the layout lacks leaves its
    	// field null.
    	this.keywordText = ((TextView)view.findViewById(R.id.keyword_text));
    	this.thumb = ((ImageView)view.findViewById(R.id.keyword_thumb));
    	this.addButton = ((ImageView) view.findViewById(R.id.add_keyword_button));
    	this.progressBar = ((ProgressBar) view.findViewById(R.id.progress));
    	this.typeIcon = ((ImageView) view.findViewById(R.id.type_icon));
    	this.endLine = ((ImageView) view.findViewById(R.id.dashboard_end_line));
    }
}
