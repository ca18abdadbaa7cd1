/*
 * Feeds a grid in which each cell shows an item from itemMap, looked up through the keys list by
 * position, followed by one trailing cell with an add button. setData, setVideos and setKeyword
 * must run before the grid draws, because getView reads keys, itemMap, videos and keyword without
 * null checks. Each bound cell drives a load state kept on the parallel videos list. For items
 * whose description holds no image URL yet, it calls keyword.requestThumbnail. A usable
 * description goes to the shared ImageLoader, with a ThumbLoadListener that reveals the image once
 * it arrives.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.data.VideoItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelnolia.videodiscovery.MyKeyword;
import com.pelnolia.videodiscovery.R;
import etc.tools.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class KeywordGridAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private MyKeyword keyword;
	private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
	private final boolean enabled;
	/**
	 * These three are package-private so ThumbLoadListener can read them. keys holds itemMap's
	 * keys in display order, and videos is indexed by the same grid positions as keys.
	 */
	HashMap itemMap;
    ArrayList keys;
    ArrayList videos;
    private boolean expanded;
    
    public KeywordGridAdapter(Context context, LayoutInflater inflater) {
    	enabled = false;
    	expanded = false;
    	itemMap = new HashMap();
        keys = new ArrayList();
        
		this.inflater = inflater;
		imageLoader = ImageLoader.getInstance();
        // Cells show a transparent stub while loading and the thumb_empty drawable when the URI is
        // empty, and images are cached both in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder().showStubImage(android.R.color.transparent).showImageForEmptyUri(R.drawable.thumb_empty).cacheInMemory().cacheOnDisc().build();
    }
    
    public VideoItem getVideoAt(int position){
    	// Resolves the position to its key first, so keys and itemMap must describe the same items
    	// in the same order.
    	return (VideoItem) itemMap.get(keys.get(position));
    }
    
    public void setKeyword(MyKeyword keyword){
    	this.keyword = keyword;
    }
    
    public void setVideos(ArrayList videos){
    	this.videos = videos;
    }
    
    /**
     * Replaces both collections as given. getCount sizes the grid from itemMap, while getView
     * indexes through keys.
     */
    public void setData(HashMap newItemMap, ArrayList newKeys){
    	this.keys = newKeys;
    	
    	itemMap = newItemMap;
    }
    
    public void setExpanded(boolean expanded){
    	this.expanded = expanded;
    }

	@Override
	public int getCount() {
		// The extra cell is the add-button cell. Example: three items give a count of 4, where
		// positions 0 to 2 are bound to items and position 3 shows the add button.
		return itemMap.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
    public View getView(int position, View view, ViewGroup parent) {
        KeywordGridViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.grid_row, parent, false);
            holder = new KeywordGridViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (KeywordGridViewHolder) view.getTag();
        }

        // A recycled view still carries the previous position's state, so every visibility, tag
        // and icon is reset before rebinding.
        holder.keywordText.setVisibility(View.GONE);
        holder.addButton.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.thumb.setVisibility(View.GONE);
        holder.keywordText.setTag(null);
        holder.progressBar.setTag(null);
        holder.thumb.setTag(null);
        holder.typeIcon.setBackgroundResource(android.R.color.transparent);
        
        holder.imageUrl = null;
        
        ToastHelper.logWarn("6", "대시보드 데이터 사이즈 : " + itemMap.size() + "////" + keys.size());
        ToastHelper.logWarn("6", "대시보드 포지션 : " + position);
        		
        int size = itemMap.size();
        
        if(itemMap.size() != keys.size()){
        	ToastHelper.logDebug("9", "--- error-list size-98");
        }
        
        // Positions beyond keys.size() get only the reset view back. A position equal to
        // keys.size() still continues on to the add-button branch.
        if(keys.size() < position){
        	ToastHelper.logDebug("9", "--- error-list size-99");
        	return view;
        }
        
        if(position == getCount() - 1)
        	holder.endLine.setVisibility(View.VISIBLE);
        else
        	holder.endLine.setVisibility(View.GONE);
        
        // The add cell sits at the position equal to the item count, whether that count is taken
        // from itemMap or from keys.
        if(position != size && position != keys.size()){
            holder.keywordText.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            
            VideoItem item;
            
            String temp = (String) keys.get(position);
            item = (VideoItem) itemMap.get(temp);
            
            if(item == null){
            	ToastHelper.logDebug("1111","error - null : " + position);
            	return view;
            }else{

            	if(item.getThumbnailUrl() == null)
            		ToastHelper.logDebug("1111","error - null2");
            	
            	ToastHelper.logWarn("1111","type : " + item.getThumbnailUrl());
            	
            	if(videos.get(position) != null)
            		ToastHelper.logWarn("1111","xx : " + ((VideoItem) videos.get(position)).getAgeRating());
            	
            	// The thumbnail URL field holds a type tag here. "recommend", "category" and
            	// "channels" get the category icon, "detail" gets the channel icon, and anything
            	// else gets none, including a null field.
            	if("recommend".equals(item.getThumbnailUrl()) || "category".equals(item.getThumbnailUrl()) || "channels".equals(item.getThumbnailUrl())){
            		holder.typeIcon.setBackgroundResource(R.drawable.youtubecategory);
            	}else if("detail".equals(item.getThumbnailUrl())){
            		holder.typeIcon.setBackgroundResource(R.drawable.youtubechannel);
            	}else{
            		holder.typeIcon.setBackgroundResource(android.R.color.transparent);
            	}
            	
            	
	            // These position tags let ThumbLoadListener check whether this view still shows
	            // the position its load was started for.
	            holder.keywordText.setTag(position);
	            holder.thumb.setTag(position);
	            holder.progressBar.setTag(position);
	            
	            
	            holder.keywordText.setText(item.getAuthor());
	            
	            holder.progressBar.setVisibility(View.VISIBLE);
	
		        // pass marks a cell with no usable image URL, meaning a null key or a description
		        // that is null or the text "null". An empty description leaves pass false, but it
		        // still counts as missing in the request check below.
		        boolean pass = false;
		        if(temp == null) pass = true;
		        else if(itemMap.get(temp) == null) pass = true;
		        else if(item.getDescription() == null || item.getDescription().equals("null")) pass = true;
		        
		        ToastHelper.logWarn("9", "--- pass5");
		
		        if(temp != null && itemMap.get(temp) != null)
		    		ToastHelper.logDebug("999", "p3 pass5-1");
		        if("null".equals(item.getDescription()))
		    		ToastHelper.logDebug("999", "p3 pass5-2");
		        if(item.getDescription() == null)
		    		ToastHelper.logDebug("999", "p3 pass5-3");
		        if(item.getDescription() != null && item.getDescription().length() == 0)
		    		ToastHelper.logDebug("999", "p3 pass5-4");
		        if(((VideoItem) videos.get(position)).getAgeRating() == 1)
		    		ToastHelper.logDebug("999", "p3 pass5-5");
		        		        
		        if(pass)
		    		ToastHelper.logDebug("999", "p3 pass6-1");
		    	if(!(item.getDescription() == null || item.getDescription().length() == 0))
		    		ToastHelper.logDebug("999", "p3 pass6-2");
		    	if(holder.imageUrl == null || !holder.imageUrl.equals(item.getDescription()))
		    		ToastHelper.logDebug("999", "p3 pass6-3");
		    	
		    	if(item.getDescription() != null)
		    		ToastHelper.logDebug("999", "p1 : " + item.getDescription());
		    	if(((VideoItem) videos.get(position)).getDescription() != null)
		    		ToastHelper.logDebug("999", "p2 : " + ((VideoItem) videos.get(position)).getDescription());
		    	// load states: 1 = pending, 2 = loading, 3 = stopped
		        if(temp != null && itemMap.get(temp) != null
		        	&&("null".equals(item.getDescription()) || (item.getDescription() == null || item.getDescription().length() == 0) || ((VideoItem) videos.get(position)).getAgeRating() == 1)){
		        	
		    		// stop loads that are far from the current position
		    		for(int gg=0; gg<videos.size(); gg++){
		    			// Example: at position 40, entries in the loading state at positions 0 to
		    			// 9 and from 71 upward are set to stopped. This keeps in-flight requests
		    			// within a window of 61 positions around the cell being drawn.
		    			if(gg < position -30 || gg > position + 30 ){
		    				if(((VideoItem) videos.get(gg)).getAgeRating() == 2){
				    			ToastHelper.logWarn("999", "stop : " + gg + "//" + keys.get(gg) + "//" + item.getAuthor());
				    			((VideoItem) videos.get(gg)).setAgeRating(3);
		    				}
		    			}
		    		}
		        		
		    		// Only a pending entry is started. Moving it to loading first keeps a later
		    		// bind of the same position from requesting it a second time.
		    		if(((VideoItem) videos.get(position)).getAgeRating() == 1){
				    		((VideoItem) videos.get(position)).setAgeRating(2);
				    		ToastHelper.logWarn("999", "start : " + position + "//" + keys.get(position) + "//" + item.getAuthor());
				    		keyword.requestThumbnail(((VideoItem) videos.get(position)).getTitle(), (VideoItem) videos.get(position), position);
		    		}
		    		
		    		// preload the following items
		    		int count = 6;
		    		// Covers this position and the next five, clipped to the end of videos. Only
		    		// entries that are still pending get started.
		    		for(int gg=position; gg<position+count && gg<videos.size(); gg++){
		    			if(((VideoItem) videos.get(gg)).getAgeRating() == 1){
		    				((VideoItem) videos.get(gg)).setAgeRating(2);
				    		ToastHelper.logWarn("999", "start(pre) : " + gg + "//" + keys.get(gg) + "//" + item.getAuthor());
				    		keyword.requestThumbnail(((VideoItem) videos.get(gg)).getTitle(), (VideoItem) videos.get(gg), gg);
			    		}
		    		}
		        }
		        
		        	
		        // A usable description is treated as the image URL to display.
		        if(!pass){
		        	String imgUrl = item.getDescription();
		        	
		        	if(imgUrl == null || imgUrl.length() == 0){
		        	}
		        	
		        	// imageUrl was cleared earlier in this call, so the equality test never
		        	// matches here, and every bind with a non-empty description calls
		        	// displayImage.
		        	if(!(imgUrl == null || imgUrl.length() == 0 || (holder.imageUrl != null && holder.imageUrl.equals(imgUrl)))){
                    holder.imageUrl = imgUrl;
                    
                    ToastHelper.logWarn("9999", "disp img : " + imgUrl);
                    
                    // The listener carries this position so that a late result for a recycled view
                    // is ignored.
                    imageLoader.displayImage(imgUrl, holder.thumb, displayOptions, new ThumbLoadListener(this, holder, position));
		        	}
		        }
            }
        }else{
            // The add-button cell shows only the button, with no thumbnail, text, progress bar or
            // type icon.
            holder.thumb.setVisibility(View.GONE);
            holder.keywordText.setVisibility(View.GONE);
            holder.addButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.typeIcon.setBackgroundResource(android.R.color.transparent);
        }
        
        return view;
    }
}
