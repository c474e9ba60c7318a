/*
 * Shows grouped treatment records in an ExpandableListView: titleList supplies one header per
 * group, and the inner list of mDataListBeen at the same index supplies the rows beneath it, each
 * showing a treatment's name, issue way, state and amount. Groups with no rows, and all groups
 * when no row data is loaded, get a single placeholder child filled with the no-data string. The
 * setters only swap references, so the caller has to call notifyDataSetChanged to redraw. A
 * non-empty mDataListBeen must cover every title index, because it is read by groupPosition.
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
import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class BearTreatmentQueryAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private List<String> titleList;
    /**
     * Parallel to titleList: entry i holds the rows for header i, and an empty entry yields one
     * placeholder row.
     */
    private List<List<BearInsuredQueryBean.DataListBean>> mDataListBeen;

    /**
     * Replaces the header list reference; with a null list the count and lookup methods report no
     * groups instead of failing.
     */
    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    /**
     * Replaces the row lists without copying; a null value makes getChildrenCount report one
     * placeholder per group.
     */
    public void setDataListBeen(List<List<BearInsuredQueryBean.DataListBean>> dataListBeen) {
        mDataListBeen = dataListBeen;
    }

    public BearTreatmentQueryAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        titleList = new ArrayList<>();
        mDataListBeen = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        // Checks for null as well as empty, so a null title list simply yields no groups.
        return titleList != null && !titleList.isEmpty() ? titleList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With data [[r1], [], null], groups 0, 1 and 2 get 1, 1 and 0 children; with no row data
        // at all, each group gets one placeholder.
        return mDataListBeen != null
                && !mDataListBeen.isEmpty()
                ? (mDataListBeen.get(groupPosition) != null
                && mDataListBeen.get(groupPosition).size() == 0 ? 1 :
                mDataListBeen.get(groupPosition) == null
                        ? 0 : mDataListBeen.get(groupPosition).size()) : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titleList != null && !titleList.isEmpty()
                && titleList.get(groupPosition) != null ? titleList.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Null for a placeholder child, since an empty group has no bean at childPosition.
        return mDataListBeen != null
                && !mDataListBeen.isEmpty()
                && (mDataListBeen.get(groupPosition) != null
                && mDataListBeen.get(groupPosition).size() > 0) ?
                mDataListBeen.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return titleList != null && !titleList.isEmpty() ? groupPosition : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A placeholder child gets id 0; real rows use their position within the group.
        return mDataListBeen != null && !mDataListBeen.isEmpty()
                ? ((mDataListBeen.get(groupPosition).size() == 0 ? 0 : childPosition)) : 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(
            int groupPosition,
            boolean isExpanded,
            View convertView,
            ViewGroup parent) {
        if (convertView == null) {
            // Reuses the pension list's header layout, so that layout must keep the parent_title
            // and parent_leftarrow ids looked up below.
            convertView = mInflater.inflate(R.layout.item_age_old_parent, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.parent_title);
        ImageView arrow = (ImageView) convertView.findViewById(R.id.parent_leftarrow);
        title.setText(Util.trasformDataFromString(titleList.get(groupPosition)));
        // The arrow is reset on every bind because recycled header views may carry the opposite
        // state.
        if (isExpanded) {
            arrow.setBackgroundResource(R.drawable.downarrow);
        } else {
            arrow.setBackgroundResource(R.drawable.leftarrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(
            final int groupPosition,
            int childPosition,
            boolean isLastChild,
            View convertView,
            ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bear_treatment_query_child, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.bearTreatmentNameTV = (TextView) convertView.findViewById(R.id.bear_treatment_name_content);
            viewHolder.bearTreatmentIssueWayTV = (TextView) convertView.findViewById(R.id.bear_treatment_issue_way_content);
            viewHolder.bearTreatmentIssueStateTV = (TextView) convertView.findViewById(R.id.bear_treatment_issue_state_content);
            viewHolder.bearTreatmentMoneyTV = (TextView) convertView.findViewById(R.id.bear_treatment_money_content);
            // Storing the holder in the tag lets the else branch recover the four TextViews from a
            // recycled row.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs only when the group has real rows, so the placeholder child of an empty group reads
        // no bean; it shows the no-data text instead.
        if (mDataListBeen != null
                && !this.mDataListBeen.isEmpty()
                && !this.mDataListBeen.get(groupPosition).isEmpty()
                && !this.mDataListBeen.get(groupPosition).isEmpty()) {
            viewHolder.bearTreatmentNameTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getTREAT_NAME()));
            viewHolder.bearTreatmentIssueWayTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getTREAT_WAY()));
            viewHolder.bearTreatmentIssueStateTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getTREAT_STATE()));
            viewHolder.bearTreatmentMoneyTV.setText(Util.judgeMoneyNull(mDataListBeen.get(groupPosition).get(childPosition).getTREAT_MONEY()));
        } else {
            // The no-data string is read from the row's context on each placeholder bind rather
            // than cached in a field.
            String nodata = convertView.getContext().getString(R.string.nodata);
            viewHolder.bearTreatmentNameTV.setText(nodata);
            viewHolder.bearTreatmentIssueWayTV.setText(nodata);
            viewHolder.bearTreatmentIssueStateTV.setText(nodata);
            viewHolder.bearTreatmentMoneyTV.setText(nodata);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as selectable, so child clicks can reach a listener on the list.
        return true;
    }

    /**
     * Caches the four value TextViews of a child row for reuse when rows are recycled.
     */
    private class ViewHolder {
        TextView bearTreatmentNameTV;
        TextView bearTreatmentIssueWayTV;
        TextView bearTreatmentIssueStateTV;
        TextView bearTreatmentMoneyTV;
    }
}
