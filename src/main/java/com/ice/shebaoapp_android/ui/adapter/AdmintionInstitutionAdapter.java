/*
 * Feeds an ExpandableListView where each group is one institution bean from mDataListBeen: the
 * header shows the bean's MAIM_GRADE value, and the single child under it shows that same bean's
 * telephone and address. Group and child lookups both index the one list by groupPosition, so
 * child rows need no data of their own. The list is swapped in through setDataListBeen, and the
 * adapter does not notify its observers itself, so the caller has to call notifyDataSetChanged
 * afterwards for the view to refresh.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.uitls.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:    机构列表的适配器
 */
public class AdmintionInstitutionAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Holds one bean per group; it starts as an empty list so the count methods can run before any
     * data arrives.
     */
    private List<AdmintionInstitutionBean.DataListBean> mDataListBeen;

    public void setDataListBeen(List<AdmintionInstitutionBean.DataListBean> dataListBeen) {
        // Keeps the caller's list reference as is, without copying it or notifying observers.
        mDataListBeen = dataListBeen;
    }

    public AdmintionInstitutionAdapter(Context mContext) {
        this.mContext = mContext;
        mDataListBeen = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return !mDataListBeen.isEmpty() ? mDataListBeen.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, its detail row, as long as any data is loaded; with an
        // empty list this is 0.
        return !mDataListBeen.isEmpty() ? 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return !mDataListBeen.isEmpty() ? mDataListBeen.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's own bean, because the one child row displays fields of that same
        // bean.
        return !mDataListBeen.isEmpty() ? mDataListBeen.get(groupPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return !mDataListBeen.isEmpty() ? groupPosition : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every group has a single child, so this id is 0 in practice.
        return !mDataListBeen.isEmpty() ? childPosition : 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_institution_parent, parent, false);
        }
        // No holder is used for the header: it has one TextView, which is looked up again on each
        // bind.
        TextView title = (TextView) convertView.findViewById(R.id.parent_title);
        title.setText(mDataListBeen.get(groupPosition).getMAIM_GRADE());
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_institution_child, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.phoneTV = (TextView) convertView.findViewById(R.id.admintion_institution_tv_contactway_content);
            viewHolder.addressTV = (TextView) convertView.findViewById(R.id.admintion_institution_tv_address_content);
            // The holder is stored in the view's tag so a recycled row skips the findViewById
            // calls and takes the else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (!mDataListBeen.isEmpty()) {
            viewHolder.phoneTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).getTELEPHONE()));
            viewHolder.addressTV.setText(Util.judgeStringNull(mDataListBeen.get(groupPosition).getADDRESS()));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Detail rows are display only and report themselves as not selectable.
        return false;
    }

    private class ViewHolder {
        TextView phoneTV;
        TextView addressTV;
    }
}
