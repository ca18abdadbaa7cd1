/*
 * Feeds the quick-add recommend list, which shows sticky headers and one row per keywords entry,
 * each row with an add or a delete button. The activity's currentTab drives both headers and rows.
 * getHeaderId and getHeaderView split positions into two groups, and getView shows add when a
 * row's keyword is not yet stored and delete when it is. Button clicks come back to onClick
 * through the row's position tag and call the activity to add or remove the keyword, with chart
 * entries and channel rows taking their own paths.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.data.ChartData;
import com.data.FeedCatalog;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

class RecommendKeywordAdapter extends BaseAdapter implements View.OnClickListener, com.emilsjolander.components.stickylistheaders.StickyListHeadersAdapter
{
    final ContentQuickAddActivity activity;

    /**
     * Split point for tabs above 3: positions below it are keyword rows and the rest are channel
     * rows. It is set from the constructor's channelIndex or from setKeywordCount.
     */
    int keywordCount;
    String[] keywords;
    String headerText;

    public RecommendKeywordAdapter(ContentQuickAddActivity activity, String[] keywords, int channelIndex)
    {
        super();
        this.activity = activity;

        this.keywords = keywords;
        this.keywordCount = channelIndex;
    }

    /**
     * Tabs 0 and 1 split at the length of FeedCatalog.youtubeFeedNames or youtubeCategoryNames,
     * and tabs above 3 at keywordCount, giving id 1 before the split and 0 after. Tabs 2 and 3,
     * and any lower value, get -1, one group for the whole list. For example, tab 4 with
     * keywordCount 3 gives ids 1, 1, 1, 0, 0 for five rows.
     */
    public long getHeaderId(int position)
    {
        long headerId;

        if (activity.currentTab == 0) {
            if (position < FeedCatalog.youtubeFeedNames.length) {
                headerId = 1;
            } else {
                headerId = 0;
            }
        } else if (activity.currentTab == 1) {
            if (position < FeedCatalog.youtubeCategoryNames.length) {
                headerId = 1;
            } else {
                headerId = 0;
            }
        } else if (activity.currentTab > 3) {
            if (position < keywordCount) {
                headerId = 1;
            } else {
                headerId = 0;
            }
        } else {
            headerId = -1;
        }
        return headerId;
    }

    /**
     * Must use the same split rules as getHeaderId, or a header's label would not match its group.
     * Group 1 reads the YouTube or keyword header, group 0 reads the Vimeo or channel header, and
     * tabs 2 and 3 hide the text.
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent)
    {
        RecommendHeaderHolder holder;
        if (convertView == null) {
            // The holder is tagged on the view, so a recycled header skips the lookup.
            convertView = activity.getLayoutInflater().inflate(R.layout.header_recommend_list, null);
            holder = new RecommendHeaderHolder(activity, convertView);
            convertView.setTag(holder);
        } else {
            holder = (RecommendHeaderHolder) convertView.getTag();
        }

        if (activity.currentTab == 0) {
            if (position < FeedCatalog.youtubeFeedNames.length) {
                headerText = activity.getString(R.string.header_youtube);
            } else {
                headerText = activity.getString(R.string.header_vimeo);
            }
            holder.getCategoryText().setVisibility(View.VISIBLE);
            holder.getCategoryText().setText(headerText);
        } else if (activity.currentTab == 1) {
            if (position < FeedCatalog.youtubeCategoryNames.length) {
                headerText = activity.getString(R.string.header_youtube);
            } else {
                headerText = activity.getString(R.string.header_vimeo);
            }
            holder.getCategoryText().setVisibility(View.VISIBLE);
            holder.getCategoryText().setText(headerText);
        } else if (activity.currentTab > 3) {
            if (position < keywordCount) {
                headerText = activity.getString(R.string.header_keyword);
            } else {
                headerText = activity.getString(R.string.header_channel);
            }
            holder.getCategoryText().setVisibility(View.VISIBLE);
            holder.getCategoryText().setText(headerText);
        } else {
            holder.getCategoryText().setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Swaps the array without notifying the list, so callers must call notifyDataSetChanged for
     * rows to change; getCount follows the new length.
     */
    public void setKeywords(String[] keywords)
    {
        this.keywords = keywords;
    }

    public String[] getKeywords()
    {
        return keywords;
    }

    public void setKeywordCount(int channels)
    {
        this.keywordCount = channels;
    }

    /**
     * Positions are not range-checked, so an index at or past keywords.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getKeyword(int position)
    {
        return keywords[position];
    }

    public int getCount()
    {
        return keywords.length;
    }

    public Object getItem(int i)
    {
        return keywords[i];
    }

    public long getItemId(int position)
    {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent)
    {
        RecommendRowHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.recommend_list_keyword_row, null);
            holder = new RecommendRowHolder(activity, convertView);
            convertView.setTag(holder);
        } else {
            holder = (RecommendRowHolder) convertView.getTag();
        }

        // keywordCounts holds one Integer per tab, and positions below the current tab's count are
        // keyword rows. On tab 3, the stored state is checked by the chart name at the same
        // position instead of the keywords entry, so chartNameKorean must cover those positions.
        if (((Integer) activity.keywordCounts.get(activity.currentTab)).intValue() > position) {
            if (activity.currentTab == 3) {
                if (activity.getKeywordId(ChartData.chartNameKorean[position]) > 0) {
                    holder.getButton(R.id.add_recommend_keyword).setVisibility(View.GONE);
                    holder.getButton(R.id.delete_recommend_keyword).setVisibility(View.VISIBLE);
                } else {
                    holder.getButton(R.id.add_recommend_keyword).setVisibility(View.VISIBLE);
                    holder.getButton(R.id.delete_recommend_keyword).setVisibility(View.GONE);
                }
            } else {
                // A getKeywordId above 0 means the keyword is stored, so delete is shown; 0 or
                // less shows add.
                if (activity.getKeywordId(keywords[position]) > 0) {
                    holder.getButton(R.id.add_recommend_keyword).setVisibility(View.GONE);
                    holder.getButton(R.id.delete_recommend_keyword).setVisibility(View.VISIBLE);
                } else {
                    holder.getButton(R.id.add_recommend_keyword).setVisibility(View.VISIBLE);
                    holder.getButton(R.id.delete_recommend_keyword).setVisibility(View.GONE);
                }
            }
        } else {
            // Channel rows on tabs above 3 check the store through VideoUtils.getKeywordCount; on
            // lower tabs they use getKeywordId like keyword rows.
            if (activity.currentTab > 3) {
                // Tabs from 4 up map to userNames starting at index 0. The array is
                // indexed by the row position itself, not by position minus the keyword count, so
                // it must share positions with keywords.
                int mode = activity.currentTab - 4;
                if ((VideoUtils.getKeywordCount(activity.getBaseContext(), ((String[]) activity.userNames.get(mode))[position]) > 0)) {
                    holder.getButton(R.id.add_recommend_keyword).setVisibility(View.GONE);
                    holder.getButton(R.id.delete_recommend_keyword).setVisibility(View.VISIBLE);
                } else {
                    holder.getButton(R.id.add_recommend_keyword).setVisibility(View.VISIBLE);
                    holder.getButton(R.id.delete_recommend_keyword).setVisibility(View.GONE);
                }
            } else {
                if (activity.getKeywordId(keywords[position]) > 0) {
                    holder.getButton(R.id.add_recommend_keyword).setVisibility(View.GONE);
                    holder.getButton(R.id.delete_recommend_keyword).setVisibility(View.VISIBLE);
                } else {
                    holder.getButton(R.id.add_recommend_keyword).setVisibility(View.VISIBLE);
                    holder.getButton(R.id.delete_recommend_keyword).setVisibility(View.GONE);
                }
            }
        }

        // The position tag lets onClick find the row, and both buttons share this adapter as their
        // listener; onClick tells them apart by view id.
        holder.getWordText().setText(keywords[position]);
        holder.getButton(R.id.add_recommend_keyword).setTag(Integer.valueOf(position));
        holder.getButton(R.id.delete_recommend_keyword).setTag(Integer.valueOf(position));
        holder.getButton(R.id.add_recommend_keyword).setOnClickListener(this);
        holder.getButton(R.id.delete_recommend_keyword).setOnClickListener(this);

        return convertView;
    }

    public void onClick(View view)
    {
        activity.selectedPosition = (Integer) view.getTag();

        switch (view.getId()) {
            case R.id.add_recommend_keyword:
                // Chart lists add by chart name with its thumbnail, the chart type and the row
                // keyword, then return before the tab checks. The toast shows only when addKeyword
                // reports success, but itemAdapter refreshes either way.
                if (activity.listType.equals("chart")) {
                    boolean result = VideoUtils.addKeyword(activity.appContext, ChartData.chartNameKorean[((Integer) view.getTag()).intValue()], ChartData.drawableThumbUri[((Integer) view.getTag()).intValue()], "chart", keywords[((Integer) view.getTag()).intValue()], null);
                    if (result) {
                        ToastHelper.showToast(activity.appContext, activity.getString(R.string.add_keyword));
                    }
                    activity.itemAdapter.notifyDataSetChanged();
                    return;
                }

                // Uses the same keyword-or-channel split as getView: keyword rows go to
                // addKeywordByName, and later rows go to updateChannelKeyword with 2.
                if (((Integer) activity.keywordCounts.get(activity.currentTab)).intValue() > ((Integer) view.getTag()).intValue()) {    //add keyword content from json data.
                    ToastHelper.logWarn("1234", "738");
                    activity.addKeywordByName(keywords[((Integer) view.getTag()).intValue()]);
                } else {
                    ToastHelper.logWarn("1234", "741");
                    activity.updateChannelKeyword(keywords[((Integer) view.getTag()).intValue()], activity.selectedPosition, 2);
                }
                break;
            case R.id.delete_recommend_keyword:
                // A chart delete removes by chart name rather than by the keywords entry, then
                // returns.
                if (activity.listType.equals("chart")) {
                    activity.removeKeyword(ChartData.chartNameKorean[((Integer) view.getTag()).intValue()]);
                    return;
                }

                // Delete mirrors add: keyword rows use removeKeyword, and channel rows use
                // updateChannelKeyword with 3.
                if (((Integer) activity.keywordCounts.get(activity.currentTab)).intValue() > ((Integer) view.getTag()).intValue()) {
                    activity.removeKeyword(keywords[((Integer) view.getTag()).intValue()]);
                } else {
                    activity.updateChannelKeyword(keywords[((Integer) view.getTag()).intValue()], activity.selectedPosition, 3);
                }
                break;
        }
    }
}
