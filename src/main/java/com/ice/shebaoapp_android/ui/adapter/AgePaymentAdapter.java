/*
 * Feeds an ExpandableListView from two parallel lists: titleList gives one header per group, and
 * the inner list of mDataListBeen at the same index gives the pension payment rows shown under it.
 * A group whose row list is empty still gets one child, and so does every group when no row data
 * is loaded at all; getChildView fills that child with the no-data string so an expanded header is
 * never blank. Both lists are replaced through setters that do not notify observers, so the caller
 * must call notifyDataSetChanged afterwards. Whenever mDataListBeen is non-empty it needs an entry
 * for each title index, since every method reads it by groupPosition.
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
import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:    养老缴费查询适配器
 */
public class AgePaymentAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    private List<String> titleList;
    /**
     * No-data text, read once in the constructor from the application context and reused for every
     * placeholder field.
     */
    private String mNodata;

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    /**
     * Index i holds the rows for titleList index i; an empty inner list marks a group that shows
     * only a placeholder child.
     */
    private List<List<AgePaymentBean.DataListBean>> mDataListBeen;

    public void setChildDatas(List<List<AgePaymentBean.DataListBean>> childDatas) {
        this.mDataListBeen = childDatas;
    }

    /**
     * Both getters return the live lists, so changes made through them change what the adapter
     * reports.
     */
    public List<String> getTitleList() {
        return titleList;
    }

    public List<List<AgePaymentBean.DataListBean>> getDataListBeen() {
        return mDataListBeen;
    }

    public AgePaymentAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        titleList = new ArrayList<>();
        mDataListBeen = new ArrayList<>();
        mNodata = SheBaoApp.getContext().getString(R.string.nodata);
    }

    @Override
    public int getGroupCount() {
        return !titleList.isEmpty() ? titleList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty outer list gives 1; an empty inner list gives 1 for the placeholder; a
        // null inner list gives 0; otherwise the inner list's size. With titles [A, B] and data
        // [[r1, r2], []], A shows 2 children and B shows 1 placeholder.
        return mDataListBeen != null
                && !mDataListBeen.isEmpty()
                ? (mDataListBeen.get(groupPosition) != null
                && mDataListBeen.get(groupPosition).isEmpty()
                ? 1
                : mDataListBeen.get(groupPosition) == null ? 0 : mDataListBeen.get(groupPosition).size()) : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return !titleList.isEmpty()
                && titleList.get(groupPosition) != null
                ? titleList.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Null for a placeholder child, because no bean stands behind it.
        return (mDataListBeen != null
                && !mDataListBeen.isEmpty()
                && mDataListBeen.get(groupPosition) != null
                && !mDataListBeen.get(groupPosition).isEmpty())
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
                ? (mDataListBeen.get(groupPosition).isEmpty() ? 0 : childPosition) : 0;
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
            convertView = mInflater.inflate(R.layout.item_age_old_parent, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.parent_title);
        ImageView arrow = (ImageView) convertView.findViewById(R.id.parent_leftarrow);
        title.setText(Util.trasformDataFromString(titleList.get(groupPosition)));
        // The arrow is set on every bind because a recycled header view may still show the other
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
            convertView = mInflater.inflate(R.layout.item_age_old_child, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemCompanynameTV = (TextView) convertView.findViewById(R.id.item_tv_companyname_content);
            viewHolder.oldagePensionTotalTV = (TextView) convertView.findViewById(R.id.oldage_tv_pension_total_content);
            viewHolder.oldagePpersionTotalTeissueTV = (TextView) convertView.findViewById(R.id.oldage_tv_persion_total_reissue_content);
            viewHolder.oldagePersionTotalGarnishmentTV = (TextView) convertView.findViewById(R.id.oldage_tv_persion_total_garnishment_content);
            viewHolder.oldageDisposableTreatmentTV = (TextView) convertView.findViewById(R.id.oldage_tv_disposable_treatment_content);
            // The holder rides on the view's tag so recycled rows reuse the five looked-up
            // TextViews.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The placeholder child of an empty group skips this block, since no bean exists at
        // childPosition, and shows the no-data text in every field instead.
        if (!mDataListBeen.isEmpty() && !mDataListBeen.get(groupPosition).isEmpty()) {
            viewHolder.itemCompanynameTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).get(childPosition).getUNIT_NAME()));
            viewHolder.oldagePensionTotalTV.setText(Util.judgeMoneyNull(mDataListBeen.get(groupPosition).get(childPosition).getTOTAL()));
            viewHolder.oldagePpersionTotalTeissueTV.setText(Util.judgeMoneyNull(mDataListBeen.get(groupPosition).get(childPosition).getREISSUE_TOTAL()));
            viewHolder.oldagePersionTotalGarnishmentTV.setText(Util.judgeMoneyNull(mDataListBeen.get(groupPosition).get(childPosition).getGANRNISH_TOTAL()));
            // The bean supplies no value for this field, so it shows the no-data text even for
            // real rows.
            viewHolder.oldageDisposableTreatmentTV.setText(mNodata);
        } else {
            viewHolder.itemCompanynameTV.setText(mNodata);
            viewHolder.oldagePensionTotalTV.setText(mNodata);
            viewHolder.oldagePpersionTotalTeissueTV.setText(mNodata);
            viewHolder.oldagePersionTotalGarnishmentTV.setText(mNodata);
            viewHolder.oldageDisposableTreatmentTV.setText(mNodata);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as selectable, which lets the list deliver child clicks to a listener.
        return true;
    }

    /**
     * Caches the five value TextViews of a child row so binding a recycled row avoids repeated
     * lookups.
     */
    private class ViewHolder {
        TextView itemCompanynameTV;
        TextView oldagePensionTotalTV;
        TextView oldagePpersionTotalTeissueTV;
        TextView oldagePersionTotalGarnishmentTV;
        TextView oldageDisposableTreatmentTV;
    }
}
