/*
 * Shows personal contribution records as an expandable list in which each group is a month string
 * and each child is one list of beans for that month. The two setters swap in parallel outer
 * lists, where months.get(i) and mDataListBeen.get(i) describe the same group. A row is labelled
 * from the first bean of its child list. Tapping the label asks the owning fragment to start a
 * PersonalConsumeDetailFragment built from that whole child list.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.ui.fragment.socialother.PersonalConsumeDetailFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.PersonalConsumeFragment;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class PersonalConsumeAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private PersonalConsumeFragment mFragment;
    /**
     * Nested three levels deep: group index, then child index, then the beans shown together on
     * one detail page.
     */
    private List<List<List<PersonalConsumeBean.DataListBean>>> mDataListBeen;
    private List<String> months;

    /**
     * Replaces the reference only and does not notify the list view, so a data-changed
     * notification has to follow for the change to appear.
     */
    public void setMonths(List<String> months) {
        this.months = months;
    }

    /**
     * When non-empty, this list needs an entry for every month position, because getChildrenCount
     * indexes it by group position.
     */
    public void setDataListBeen(List<List<List<PersonalConsumeBean.DataListBean>>> dataListBeen) {
        this.mDataListBeen = dataListBeen;
    }

    /**
     * Both lists start empty, so the adapter reports zero groups until the setters supply data.
     */
    public PersonalConsumeAdapter(Context context, PersonalConsumeFragment fragment){
        mInflater = LayoutInflater.from(context);
        mFragment = fragment;
        months = new ArrayList<>();
        mDataListBeen = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        // For example, three months give three groups, whatever mDataListBeen holds.
        return !months.isEmpty() ? months.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // If mDataListBeen is non-empty and its second entry holds two lists, group 1 shows two
        // children.
        return !mDataListBeen.isEmpty() && !mDataListBeen.get(groupPosition).isEmpty() ? mDataListBeen.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return !months.isEmpty() ? months.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return !mDataListBeen.isEmpty() && !mDataListBeen.get(groupPosition).isEmpty() ? mDataListBeen.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return !months.isEmpty() ? groupPosition : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return !mDataListBeen.isEmpty() && !mDataListBeen.get(groupPosition).isEmpty() ? childPosition : 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_age_old_parent, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.parent_title);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.parent_leftarrow);
        // The raw month string is passed through Util.trasformDataFromString before it is
        // displayed.
        textView.setText(Util.trasformDataFromString(months.get(groupPosition)));
        // The arrow follows the expansion state each time, because a recycled row may still show
        // another group's arrow.
        if (isExpanded) {
            imageView.setBackgroundResource(R.drawable.downarrow);
        } else {
            imageView.setBackgroundResource(R.drawable.leftarrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is cached in the view tag so recycled rows skip the findViewById lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_personal_comsume, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.insuredTV = (TextView) convertView.findViewById(R.id.personal_consume_tv_insured);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (!mDataListBeen.isEmpty() && !mDataListBeen.get(groupPosition).isEmpty()) {
            // Reads get(0), so every child list needs at least one bean.
            viewHolder.insuredTV.setText(mDataListBeen.get(groupPosition).get(childPosition).get(0).getINSURESORTID());
            // Clicks are handled on the text view because isChildSelectable returns false.
            viewHolder.insuredTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The final position parameters are captured, so the tap opens the list at
                    // those indexes when it happens.
                    mFragment.start(PersonalConsumeDetailFragment.newInstance(mDataListBeen.get(groupPosition).get(childPosition)));
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    private class ViewHolder {
        TextView insuredTV;
    }

}
