/*
 * Draws one row per keyword of the RecommendKeywordList activity and lets the user add or remove
 * that keyword. Every lookup is keywordDataMap.get(keywords.get(i)), so the two collections must
 * hold the same keys in the same count. A row whose thumbnail URL is still null starts background
 * loads through activity.loadKeywordData, using the age rating field as a load state: 1 rows
 * become 2 when loading starts, and 2 rows far from the shown position become 3. Taps on the two
 * row buttons store or delete the keyword through VideoUtils, then redraw the list so the buttons
 * swap.
 */
package com.pelnolia.videodiscovery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

import java.util.ArrayList;

/**
 * Also serves as the click listener for the two buttons in every row it draws.
 */
class KeywordListAdapter extends BaseAdapter implements View.OnClickListener{
    /**
     * The activity owns keywords (row order) and keywordDataMap (row data); this adapter reads
     * both and changes the age rating of map entries.
     */
    final RecommendKeywordList activity;
    KeywordListAdapter(final RecommendKeywordList a) {
        super();
        activity = a;
    }

    /**
     * Read only in onClick when bigKeyword is below 4, indexed by row position, so it must line up
     * with activity.keywords; it stays null until setItems runs.
     */
    private ArrayList<VideoItem> items;
    /**
     * Returns the stored title for the row, which can differ from the key string shown as the row
     * text.
     */
    public String getKeyword(int _index){
        return activity.keywordDataMap.get(activity.keywords.get(_index)).getTitle();
    }
    public void setItems(ArrayList<VideoItem> _items){
        items = _items;
        // Passing null here throws at size(), because items is dereferenced before anything else.
        ToastHelper.logWarn("999", "size : " + items.size());
        for(int i = 0; i < activity.keywords.size(); i++){
            ToastHelper.logWarn("999", "data : " + i + "///" + activity.keywordDataMap.get(activity.keywords.get(i)));
        }
    }

    @Override
    public int getCount() {
        // The count comes from the map while getView indexes the keywords list, so both must have
        // the same size for every position to resolve.
        return activity.keywordDataMap.size();
    }

    @Override
    public Object getItem(final int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View v = convertView;
        KeywordRowHolder holder;
        // Builds a holder only for a new row view; a recycled view brings its holder back through
        // its tag.
        if (v == null) {
            final LayoutInflater vi = activity.getLayoutInflater();
            v = vi.inflate(R.layout.recommend_keyword_list_row, null);
            holder = new KeywordRowHolder(activity, v);
            v.setTag(holder);
        } else {
            holder = (KeywordRowHolder) v.getTag();
        }
        // Tags are refreshed on every bind because a recycled view may still carry the position of
        // an earlier row.
        holder.getProgressBar().setTag(position);

        // Shows the keyword key itself, not the title from the map.
        holder.getTextView(1).setText(activity.keywords.get(position));
        holder.getTextView(2).setVisibility(View.GONE);
        holder.getProgressBar().setVisibility(View.VISIBLE);
        holder.getImageView(5).setVisibility(View.INVISIBLE);

        holder.getImageView(3).setVisibility(View.GONE);
        holder.getImageView(4).setVisibility(View.GONE);

        // onClick reads these tags back as Integer to find the tapped row.
        holder.getImageView(3).setTag(position);
        holder.getImageView(4).setTag(position);
        holder.getImageView(3).setOnClickListener(this);
        holder.getImageView(4).setOnClickListener(this);

        // A keyword already stored (count above 0) shows image 4, any other shows image 3, so only
        // one of the pair is visible.
        if(VideoUtils.getKeywordCount(activity.context, activity.keywords.get(position)) > 0){
            holder.getImageView(3).setVisibility(View.GONE);
            holder.getImageView(4).setVisibility(View.VISIBLE);
        }else{
            holder.getImageView(3).setVisibility(View.VISIBLE);
            holder.getImageView(4).setVisibility(View.GONE);
        }
        if(activity.keywordDataMap.get(activity.keywords.get(position)).getThumbnailUrl() == null){
            holder.getImageView(5).setVisibility(View.INVISIBLE);
            holder.getProgressBar().setVisibility(View.VISIBLE);

            // Stop loading rows far away from the visible position
            for(int i = 0; i < activity.keywordDataMap.size(); i++){
                // Rows more than 12 away are stopped: at position 30, rows below 18 or above 42
                // that are at state 2 move to 3.
                if(i < position - 12 || i > position + 12){
                    if(activity.keywordDataMap.get(activity.keywords.get(i)).getAgeRating() == 2){
                        ToastHelper.logWarn("999", "stop : " + i + "//" + activity.keywords.get(i));
                        activity.keywordDataMap.get(activity.keywords.get(i)).setAgeRating(3);
                    }
                }
            }
            // Only a state 1 row starts loading, so a row already at 2 or 3 is not loaded twice
            // from here.
            if(activity.keywordDataMap.get(activity.keywords.get(position)).getAgeRating() == 1){
                activity.keywordDataMap.get(activity.keywords.get(position)).setAgeRating(2);
                ToastHelper.logWarn("999", "start : " + position + "//" + activity.keywords.get(position));
                activity.loadKeywordData(activity.keywords.get(position), position);
            }
            // Preload the following rows
            for(int i = position; i < position + 6; i++){
                // Preloads this row and the next five; the size check comes first so the lookup
                // never runs past the end. At position 10 it covers 10 to 15, and row 10 is
                // skipped because the step above has already moved it to 2.
                if(i<activity.keywordDataMap.size() && activity.keywordDataMap.get(activity.keywords.get(i)).getAgeRating() == 1){
                    activity.keywordDataMap.get(activity.keywords.get(i)).setAgeRating(2);
                    ToastHelper.logWarn("999", "start(pre) : " + i + "//" + activity.keywords.get(i));
                    activity.loadKeywordData(activity.keywords.get(i), i);
                }
            }
            // Returns without loading an image, so the progress bar stays until a later bind finds
            // a thumbnail URL.
            return v;
        }
        // Reached only when a thumbnail URL is set. The listener gets this position, so late
        // callbacks for a reused view do nothing.
        activity.imageLoader.displayImage(activity.keywordDataMap.get(activity.keywords.get(position)).getThumbnailUrl(),
                holder.getImageView(5), activity.imageOptions,
                new KeywordCountLoadListener(this, holder, position));
        return v;
    }

    /**
     * Adds or deletes the keyword of the tapped row.
     */
    @Override
    public void onClick(final View view) {
        // bigKeyword 0, 1 and 2 give their own source labels; 3 and anything from 4 up give
        // "keyword".
        String source = "";
        switch (view.getId()) {
            case R.id.keyword_add_button:
                if(activity.bigKeyword == 0){
                    source = "recommend";
                }else if(activity.bigKeyword == 1){
                    source = "category";
                }else if(activity.bigKeyword == 2){
                    source = "channels";
                }else {
                    source = "keyword";
                }
                // From 4 up, both the keyword and its name are the map title; below 4 they come
                // from items. The thumbnail always comes from the map.
                if(activity.bigKeyword >= 4){
                    if (VideoUtils.addKeyword(activity.context,
                            activity.keywordDataMap.get(activity.keywords.get((Integer) view.getTag())).getTitle(),
                            activity.keywordDataMap.get(activity.keywords.get((Integer) view.getTag())).getThumbnailUrl(),
                            source,
                            activity.keywordDataMap.get(activity.keywords.get((Integer) view.getTag())).getTitle(),
                            null)) {
                        ToastHelper.showToast(activity.context, activity.getString(R.string.add_keyword));
                    }
                }else{
                    if (VideoUtils.addKeyword(activity.context,
                            items.get((Integer) view.getTag()).getTitle(),
                            activity.keywordDataMap.get(activity.keywords.get((Integer) view.getTag())).getThumbnailUrl(),
                            source,
                            items.get((Integer) view.getTag()).getTitle(),
                            null)) {
                        ToastHelper.showToast(activity.context, activity.getString(R.string.add_keyword));
                    }
                    ToastHelper.logWarn("777", "thumb :" + VideoUtils.getKeywordCount(activity.context, activity.keywordDataMap.get(activity.keywords.get((Integer) view.getTag())).getTitle()));
                }
                break;
            case R.id.keyword_delete_button:
                if(activity.bigKeyword >= 4){
                    // This branch deletes by the keyword key, while the other deletes by the title
                    // in items.
                    if (VideoUtils.deleteKeyword(activity.getBaseContext(), activity.keywords.get((Integer) view.getTag()))) {
                        ToastHelper.showToast(activity.context, activity.getString(R.string.delete_keyword));
                    }
                }else {
                    if (VideoUtils.deleteKeyword(activity.context, items.get((Integer) view.getTag()).getTitle())) {
                        ToastHelper.showToast(activity.context, activity.getString(R.string.delete_keyword));
                    }
                }
                break;
        }
        // Redraws for any click, so each row recounts its stored keyword and shows the matching
        // image.
        this.notifyDataSetChanged();
    }
}
