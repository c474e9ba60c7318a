/*
 * Shows grouped treatment payment records in an ExpandableListView, using titleList for one header
 * per group and the inner list of mDataListBeen at the same index for the rows under it. Each row
 * shows seven fields of one bean, including an account month that goes through the same string
 * conversion as the headers. As in the other grouped adapters, an empty group, or every group when
 * no row data is loaded, shows a single placeholder child filled with the no-data string, while a
 * null inner list yields no children at all. The setters swap references without notifying, so the
 * caller must call notifyDataSetChanged, and a non-empty mDataListBeen needs an entry for each
 * title index.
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
import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class InjuryStreatmentAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private List<String> titleList;
    /**
     * Entry i holds the rows for header i; an empty entry produces one placeholder child, and a
     * null entry produces none.
     */
    private List<List<InjuryStreatmentQueryBean.DataListBean>> mDataListBeen;

    /**
     * Replaces the header list reference; the list must not be null, because getGroupCount calls
     * isEmpty on it directly.
     */
    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    /**
     * Replaces the row lists without copying; a null value leads getChildrenCount to report one
     * placeholder per group.
     */
    public void setDataListBeen(List<List<InjuryStreatmentQueryBean.DataListBean>> dataListBeen) {
        mDataListBeen = dataListBeen;
    }

    public InjuryStreatmentAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        titleList = new ArrayList<>();
        mDataListBeen = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        // One group per title; the group count does not depend on how many row lists are loaded.
        return !titleList.isEmpty() ? titleList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With data [[r1, r2], [], null], groups 0, 1 and 2 get 2, 1 and 0 children; a null or
        // empty outer list gives every group 1 placeholder.
        return mDataListBeen != null
                && !mDataListBeen.isEmpty()
                ? (mDataListBeen.get(groupPosition) != null && mDataListBeen.get(groupPosition).size() == 0
                ? 1 :
                mDataListBeen.get(groupPosition) == null ? 0 : mDataListBeen.get(groupPosition).size()) : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the title string itself, or null when there are no titles or the entry is null.
        return !titleList.isEmpty()
                && titleList.get(groupPosition) != null
                ? titleList.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Null for placeholder children, which have no bean behind them.
        return mDataListBeen != null
                && !mDataListBeen.isEmpty()
                && mDataListBeen.get(groupPosition) != null
                && mDataListBeen.get(groupPosition).size() > 0
                ? mDataListBeen.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return !titleList.isEmpty() ? groupPosition : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Placeholder children get id 0; real rows use their position within the group.
        return (mDataListBeen != null && !mDataListBeen.isEmpty())
                ? ((mDataListBeen.get(groupPosition).size() == 0
                || mDataListBeen.get(groupPosition).isEmpty()) ? 0 : childPosition) : 0;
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
            // Uses the same header layout as the pension and treatment adapters, relying on its
            // parent_title and parent_leftarrow ids.
            convertView = mInflater.inflate(R.layout.item_age_old_parent, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.parent_title);
        ImageView arrow = (ImageView) convertView.findViewById(R.id.parent_leftarrow);
        title.setText(Util.trasformDataFromString(titleList.get(groupPosition)));
        // The arrow background is set on each bind so a recycled header never keeps the wrong
        // expanded state.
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
            convertView = mInflater.inflate(R.layout.item_injury_treatment_child, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.injuryTreatmentIssueWayTV = (TextView) convertView.findViewById(R.id.injury_treatment_tv_issue_way_content);
            viewHolder.injuryreatmentIssueStateTV = (TextView) convertView.findViewById(R.id.injury_treatment_tv_issue_state_content);
            viewHolder.injuryTreatmentAccountTimeTV = (TextView) convertView.findViewById(R.id.injury_treatment_tv_account_time_content);
            viewHolder.injuryTreatmentIssueMoneyTV = (TextView) convertView.findViewById(R.id.injury_treatment_tv_issue_money_content);
            viewHolder.injuryTreatmentTypeTV = (TextView) convertView.findViewById(R.id.injury_treatment_tv_type_content);
            viewHolder.injuryTreatmentNameTV = (TextView) convertView.findViewById(R.id.injury_treatment_tv_name_content);
            viewHolder.injuryTreatmentNatureTV = (TextView) convertView.findViewById(R.id.injury_treatment_tv_nature_content);
            // The holder kept in the tag spares the seven findViewById calls when a row view is
            // recycled.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The null check on the group entry matches getChildrenCount returning 0 for null, so only
        // groups with real rows reach the bean reads below; a placeholder row shows the no-data
        // text.
        if (mDataListBeen != null
                && !mDataListBeen.isEmpty()
                && mDataListBeen.get(groupPosition) != null
                && !mDataListBeen.get(groupPosition).isEmpty()) {
            viewHolder.injuryTreatmentIssueWayTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getLONG_WAY()));
            viewHolder.injuryreatmentIssueStateTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getLONG_STATE()));
            // The month value passes through Util.judgeStringNull first and then through
            // Util.trasformDataFromString, the converter the group headers use; the other text
            // fields skip that conversion.
            viewHolder.injuryTreatmentAccountTimeTV.setText(Util.trasformDataFromString(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getTIME_MON())));
            viewHolder.injuryTreatmentIssueMoneyTV.setText(Util.judgeMoneyNull(mDataListBeen.get(groupPosition).get(childPosition).getTREAT_MONEY()));
            viewHolder.injuryTreatmentTypeTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getTREAT_TYPE()));
            viewHolder.injuryTreatmentNameTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getTREAT_NAME()));
            viewHolder.injuryTreatmentNatureTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getTREAT_NATURE()));
        } else {
            // Read from the row's context on each placeholder bind; all seven fields get the same
            // no-data string.
            String nodata = convertView.getContext().getString(R.string.nodata);
            viewHolder.injuryTreatmentIssueWayTV.setText(nodata);
            viewHolder.injuryreatmentIssueStateTV.setText(nodata);
            viewHolder.injuryTreatmentAccountTimeTV.setText(nodata);
            viewHolder.injuryTreatmentIssueMoneyTV.setText(nodata);
            viewHolder.injuryTreatmentTypeTV.setText(nodata);
            viewHolder.injuryTreatmentNameTV.setText(nodata);
            viewHolder.injuryTreatmentNatureTV.setText(nodata);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as selectable, so child clicks can be handled by a listener on the
        // list.
        return true;
    }

    /**
     * Caches the seven value TextViews of a child row so recycled rows are rebound without new
     * lookups.
     */
    private class ViewHolder {
        TextView injuryTreatmentIssueWayTV;
        TextView injuryreatmentIssueStateTV;
        TextView injuryTreatmentAccountTimeTV;
        TextView injuryTreatmentIssueMoneyTV;
        TextView injuryTreatmentTypeTV;
        TextView injuryTreatmentNameTV;
        TextView injuryTreatmentNatureTV;
    }
}
