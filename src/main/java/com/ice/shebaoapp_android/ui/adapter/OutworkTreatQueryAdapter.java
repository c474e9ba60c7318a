/*
 * Feeds an ExpandableListView with treatment records grouped under string titles. titleList gives
 * one title per group, and childDatas holds each group's records at the same index. Callers fill
 * both lists through the setters and then refresh the list view. Once the child list is non-empty,
 * it needs an entry for every group index, because lookups index it directly. Group views show the
 * reformatted title and an expand arrow. Child views fill six labelled fields through a ViewHolder
 * cached in the row's tag, and binding failures are caught and logged.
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
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class OutworkTreatQueryAdapter extends BaseExpandableListAdapter {
    private List<String> titleList;
    private LayoutInflater mInflater;

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    private List<List<OutWorkTreatQueryBean.DataListBean>> childDatas;

    public void setChildDatas(List<List<OutWorkTreatQueryBean.DataListBean>> childDatas) {
        this.childDatas = childDatas;
    }


    /**
     * Resolved once at construction from the application-wide context rather than from the Context
     * passed in.
     */
    private final String mNodata;

    public OutworkTreatQueryAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        titleList = new ArrayList<>();
        childDatas = new ArrayList<>();
        mNodata = SheBaoApp.getContext().getString(R.string.nodata);
    }

    @Override
    public int getGroupCount() {
        return !titleList.isEmpty() ? titleList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero when no child data is set or the group's list is empty, otherwise that list's size.
        // For example, [[x], [y, z]] gives 1 for group 0 and 2 for group 1.
        return !childDatas.isEmpty() && !childDatas.get(groupPosition).isEmpty() ? childDatas.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the title only after a non-empty child list has been set, and null before that
        // even when titles exist; getGroupId uses the same gate and returns 0.
        return !childDatas.isEmpty() ? titleList.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return !childDatas.isEmpty() && !childDatas.get(groupPosition).isEmpty() ? childDatas.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return !childDatas.isEmpty() ? groupPosition : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are plain positions, consistent with hasStableIds returning false.
        return !childDatas.isEmpty() && !childDatas.get(groupPosition).isEmpty() ? childPosition : 0;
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
        // Unlike the pay-account adapter, the title goes to Util.trasformDataFromString whole,
        // without being split on "-".
        textView.setText(Util.trasformDataFromString(titleList.get(groupPosition)));
        // Both states are set explicitly so that a recycled group view never keeps the other
        // arrow.
        if (isExpanded) {
            imageView.setBackgroundResource(R.drawable.downarrow);
        } else {
            imageView.setBackgroundResource(R.drawable.leftarrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        OutworkTreatQueryAdapter.ViewHolder viewHolder;
        // The first use inflates the row and stores its six TextViews in the tag; later calls
        // reuse them through getTag and skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_outwork_treat_query_child, parent, false);
            viewHolder = new OutworkTreatQueryAdapter.ViewHolder();
            viewHolder.outworkTreatTypeTV = (TextView) convertView.findViewById(R.id.outwork_treat_type_content);
            viewHolder.outworkTreatDrawWayTV = (TextView) convertView.findViewById(R.id.outwork_treat_draw_way_content);
            viewHolder.outworkTreatShouldMonthTV = (TextView) convertView.findViewById(R.id.outwork_treat_should_month_content);
            viewHolder.outworkTreatStartTime = (TextView) convertView.findViewById(R.id.outwork_treat_start_time_content);
            viewHolder.outworkTreatActualMonthTV = (TextView) convertView.findViewById(R.id.outwork_treat_actual_month_content);
            viewHolder.outworkTreatMoneyTV = (TextView) convertView.findViewById(R.id.outwork_treat_money_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OutworkTreatQueryAdapter.ViewHolder) convertView.getTag();
        }
        // Rows are bound only when this group has data; otherwise the recycled view is returned
        // with its previous contents.
        if (!childDatas.isEmpty() && !childDatas.get(groupPosition).isEmpty()) {
            try {
                viewHolder.outworkTreatTypeTV.setText(Util.judgeStringNull(childDatas.get(groupPosition).get(childPosition).getTREAT_TYPE()));
                viewHolder.outworkTreatDrawWayTV.setText(Util.judgeStringNull(childDatas.get(groupPosition).get(childPosition).getTREAT_WAY()));
                viewHolder.outworkTreatShouldMonthTV.setText(Util.judgeStringNull(childDatas.get(groupPosition).get(childPosition).getSHOULD_MONS()));
                // The start time goes through the date reformatter instead of the null check used
                // by the other text fields.
                viewHolder.outworkTreatStartTime.setText(Util.trasformDataFromString(childDatas.get(groupPosition).get(childPosition).getTIME_MON()));
                viewHolder.outworkTreatActualMonthTV.setText(Util.judgeStringNull((childDatas.get(groupPosition).get(childPosition).getSENT_MONS())));
                viewHolder.outworkTreatMoneyTV.setText(Util.judgeMoneyNull(childDatas.get(groupPosition).get(childPosition).getTREAT_MONEY()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class ViewHolder {
        //待遇类型
        TextView outworkTreatTypeTV;
        //领取方式
        TextView outworkTreatDrawWayTV;
        //应报月份
        TextView outworkTreatShouldMonthTV;
        //起始时间
        TextView outworkTreatStartTime;
        //实报月份
        TextView outworkTreatActualMonthTV;
        //金额
        TextView outworkTreatMoneyTV;
    }
}
