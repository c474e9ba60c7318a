/*
 * Feeds an ExpandableListView with medical personal-account records grouped under string titles.
 * titleList holds one title per group, and mDataListBeen holds that group's list of records at the
 * same index, so the two must stay parallel: once the outer child list is non-empty, every group
 * index below titleList.size() needs an entry in it. Group rows show the reformatted title with an
 * arrow that reflects expansion. Child rows show amount, kind and time through a ViewHolder cached
 * in the row's tag.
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
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

public class MedicalPayAccountAdapter extends BaseExpandableListAdapter {
    private List<String> titleList;
    private LayoutInflater mInflater;
    /**
     * Overwritten with the expanded state of whichever group view was drawn most recently, so it
     * reflects only the last group rendered.
     */
    private boolean isExpend = false;
    /**
     * The outer index is the group position and the inner index the child position.
     */
    private List<List<MedicalPayAccountBean.DataListBean>>mDataListBeen;

    public void setChildDatas(List<List<MedicalPayAccountBean.DataListBean>> childDatas) {
        this.mDataListBeen = childDatas;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public MedicalPayAccountAdapter(Context context) {
        //通过context获得LayoutInflater类
        this.mInflater = LayoutInflater.from(context);
        titleList = new ArrayList<>();
        mDataListBeen = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return !titleList.isEmpty() ? titleList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when no child data has been set or this group's list is empty. For example,
        // two groups with children [[a, b], []] give counts of 2 and 0.
        return !mDataListBeen.isEmpty()&&!mDataListBeen.get(groupPosition).isEmpty()?mDataListBeen.get(groupPosition).size():0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return !titleList.isEmpty() ? titleList.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Yields null instead of throwing when the whole child list, or this group's list, is null
        // or empty.
        return mDataListBeen!=null&&!mDataListBeen.isEmpty()&&mDataListBeen.get(groupPosition)!=null&&!mDataListBeen.get(groupPosition).isEmpty()? mDataListBeen.get(groupPosition).get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return !titleList.isEmpty() ? groupPosition : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are just positions, matching hasStableIds returning false, so the list does not rely
        // on them across data changes.
        return mDataListBeen!=null&&!mDataListBeen.isEmpty()?(mDataListBeen.get(groupPosition).isEmpty()?0:childPosition):0;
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
        // The title is split on "-" by Util.splitString, and the result is reformatted by
        // Util.trasformDataFromString before display.
        textView.setText(Util.trasformDataFromString(Util.splitString(titleList.get(groupPosition),"-")));

        isExpend = isExpanded;
        // Both branches set the drawable because a recycled convertView may still carry the arrow
        // from another group's state.
        if (isExpanded) {
            imageView.setBackgroundResource(R.drawable.downarrow);
        } else {
            imageView.setBackgroundResource(R.drawable.leftarrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_medical_payaccount_child, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.medicalPayaccountMoneyTV = (TextView) convertView.findViewById(R.id.medical_payaccount_tv_money_content);
            viewHolder.medicalPayaccountTypeTV = (TextView) convertView.findViewById(R.id.medical_payaccount_tv_type_content);
            viewHolder.medicalPayaccountTimeTV = (TextView) convertView.findViewById(R.id.medical_payaccount_tv_time_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if(mDataListBeen!=null&&!mDataListBeen.get(groupPosition).isEmpty()) {
            viewHolder.medicalPayaccountMoneyTV.setText(Util.judgeMoneyNull(mDataListBeen.get(groupPosition).get(childPosition).getADDAMOUNT()));
            viewHolder.medicalPayaccountTypeTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getACCURSORT()));
            // A time stored as the literal text "null" shows the app's no-data string instead of
            // being parsed; any other value is split on "-" and reformatted.
            if ("null".equals(mDataListBeen.get(groupPosition).get(childPosition).getOCCURTIME())) {
                viewHolder.medicalPayaccountTimeTV.setText(SheBaoApp.getContext().getString(R.string.nodata));
            } else {
                viewHolder.medicalPayaccountTimeTV.setText(Util.splitStringTransformData(mDataListBeen.get(groupPosition).get(childPosition).getOCCURTIME(), "-"));
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class ViewHolder {
        //金额
        TextView medicalPayaccountMoneyTV;
        //类型
        TextView medicalPayaccountTypeTV;
        //时间
        TextView medicalPayaccountTimeTV;
    }
}
